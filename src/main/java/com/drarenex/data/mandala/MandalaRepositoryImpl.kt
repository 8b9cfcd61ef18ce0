/*
 * Bridges the remote API and the local database for mandalas, with injected mappers converting
 * between domain models, remote models and database entities. Methods named create fetch from the
 * API and return domain objects without storing them. Save methods map domain objects to entities
 * and write them through the DAO, while get methods read entities and map them back. The database
 * and the API are the only shared state.
 */
package com.drarenex.data.mandala

import com.drarenex.data.local.db.AppDB
import com.drarenex.data.mandala.local.mapper.MandalaDetailEntityMapper
import com.drarenex.data.mandala.local.mapper.MandalaEntityListMapper
import com.drarenex.data.mandala.local.mapper.MandalaEntityMapper
import com.drarenex.data.mandala.remote.MandalaDetailRemoteMapper
import com.drarenex.data.mandala.remote.MandalaListRemoteMapper
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.mandala.MandalaRepository
import com.drarenex.domain.mandala.model.Mandala
import com.drarenex.domain.mandala.model.MandalaDetail
import javax.inject.Inject

class MandalaRepositoryImpl @Inject constructor(
    private val appDB: AppDB,
    private val api: InnersourceRemoteApi,
    private val mandalaEntityListMapper: MandalaEntityListMapper,
    private val mandalaEntityMapper: MandalaEntityMapper,
    private val mandalaDetailEntityMapper: MandalaDetailEntityMapper,
    private val mandalaListRemoteMapper: MandalaListRemoteMapper,
    private val mandalaDetailRemoteMapper: MandalaDetailRemoteMapper,
) : MandalaRepository {

    /**
     * Only fetches and maps; nothing is persisted until saveMandalas is called with the result.
     */
    override suspend fun createMandalas(): List<Mandala> =
        mandalaListRemoteMapper(api.getMandalas())

    override suspend fun saveMandalas(list: List<Mandala>) {
        appDB.mandalaDao().saveMandalas(mandalaEntityListMapper(list))
    }

    override suspend fun saveMandala(mandala: Mandala) {
        appDB.mandalaDao().saveMandala(mandalaEntityMapper(mandala))
    }

    override suspend fun getMandalas(): List<Mandala> =
        mandalaEntityListMapper.reverse(
            appDB.mandalaDao().getMandalas()
        )

    /**
     * A missing row yields null and skips the reverse mapping.
     */
    override suspend fun getMandalaById(id: Long): Mandala? = appDB.mandalaDao().getMandalaById(id)?.let { mandalaEntityMapper.reverse(it) }

    override suspend fun createMandalaDetail(id: Long): MandalaDetail = mandalaDetailRemoteMapper(api.getMandalaDetail(id))

    /**
     * The detail is converted to its remote form for the request, and the server's response, not
     * the argument, is mapped back and returned.
     */
    override suspend fun updateMandalaDetail(mandalaDetail: MandalaDetail): MandalaDetail =
        mandalaDetailRemoteMapper(api.updateMandalaDetail(
            id = mandalaDetail.id,
            mandalaDetailRemote = mandalaDetailRemoteMapper.reverse(mandalaDetail)
        ))

    override suspend fun saveMandalaDetail(mandalaDetail: MandalaDetail) {
        // For this mapper, reverse goes from domain to entity, the opposite of the list mappers; a
        // null result skips the write without error.
        mandalaDetailEntityMapper.reverse(mandalaDetail)?.let {
            appDB.mandalaDao().saveMandlaDetail(it)
        }
    }

    /**
     * Unlike getMandalaById, there is no null check here; the mapper alone produces the nullable
     * result.
     */
    override suspend fun getMandalaDetail(id: Long): MandalaDetail? =
        mandalaDetailEntityMapper(appDB.mandalaDao().getMandlaDetailById(id))

    /**
     * The two clears run in sequence, so if the first throws, the second never runs.
     */
    override suspend fun clearMandalas() {
            appDB.mandalaDao().clearMotivations()
            appDB.mandalaDao().clearMotivationDetails()
    }
}
