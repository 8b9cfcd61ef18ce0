/*
 * Suspending contract for storing and reading mandalas and their layered detail, with separate
 * calls to create, save, read and clear the whole list.
 */
package com.drarenex.domain.mandala

import com.drarenex.domain.mandala.model.Mandala
import com.drarenex.domain.mandala.model.MandalaDetail

interface MandalaRepository {
    suspend fun saveMandala(mandala: Mandala)
    suspend fun getMandalaById(id: Long): Mandala?

    suspend fun createMandalas(): List<Mandala>
    suspend fun saveMandalas(mandalas: List<Mandala>)
    suspend fun getMandalas(): List<Mandala>
    suspend fun clearMandalas()

    /**
     * Detail lookup and update can return null, so callers must check each result.
     */
    suspend fun getMandalaDetail(id: Long): MandalaDetail?
    suspend fun createMandalaDetail(id: Long): MandalaDetail
    suspend fun updateMandalaDetail(mandalaDetail: MandalaDetail): MandalaDetail?
    suspend fun saveMandalaDetail(mandalaDetail: MandalaDetail)
}
