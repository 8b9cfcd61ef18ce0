package com.drarenex.domain.purchase

interface PurchaseRepository {
    /**
     * Returns nothing; callers read the resulting subscription state separately afterwards.
     */
    suspend fun sendGPInfo(gpInfo: List<String>)
}
