/*
 * Sends purchase strings to the backend by wrapping them in a PurchaseRequestBody. The raw
 * Response<Unit> goes to the shared ResponseUnitMapper instead of being returned.
 */
package com.drarenex.data.purchase

import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.purchase.PurchaseRepository
import javax.inject.Inject

class PurchaseRepositoryImpl @Inject constructor(
    private val api: InnersourceRemoteApi,
    private val responseUnitMapper: ResponseUnitMapper,
) : PurchaseRepository {
    override suspend fun sendGPInfo(gpInfo: List<String>) {
        val data = PurchaseRequestBody(gpInfo)
        responseUnitMapper(api.sendGPInfo(data))
    }
}
