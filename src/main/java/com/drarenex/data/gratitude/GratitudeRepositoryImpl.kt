/*
 * Connects the domain gratitude model to a local database, reached through AppDB's gratitude DAO,
 * and to a remote API. Local mappers convert between domain objects and stored rows, and remote
 * mappers turn API responses into domain objects. Reads come only from the database, while create
 * and delete also go to the network.
 */
package com.drarenex.data.gratitude

import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.gratitude.local.GratitudeLocalMapper
import com.drarenex.data.gratitude.local.GratitudesFromLocalMapper
import com.drarenex.data.gratitude.remote.CreateGratitudeBody
import com.drarenex.data.gratitude.remote.GratitudeRemoteMapper
import com.drarenex.data.gratitude.remote.GratitudesRemoteMapper
import com.drarenex.data.local.db.AppDB
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.gratitude.GratitudeRepository
import com.drarenex.domain.gratitude.model.Gratitude
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GratitudeRepositoryImpl @Inject constructor(
    private val db: AppDB,
    private val api: InnersourceRemoteApi,
    private val gratitudeLocalMapper: GratitudeLocalMapper,
    private val gratitudesFromLocalMapper: GratitudesFromLocalMapper,
    private val gratitudeRemoteMapper: GratitudeRemoteMapper,
    private val gratitudesRemoteMapper: GratitudesRemoteMapper,
    private val responseUnitMapper: ResponseUnitMapper,
) : GratitudeRepository {

    override suspend fun saveGratitude(gratitude: Gratitude) {
        // The local mapper returns a nullable row, and when it yields null nothing is written.
        gratitudeLocalMapper(gratitude)?.let { db.gratitudeDao().saveGratitude(it) }
    }

    override suspend fun saveGratitudes(gratitudes: List<Gratitude>) {
        // The list mapper's reverse goes from domain to local, and entries it cannot map become
        // nulls that are dropped here.
        db.gratitudeDao().saveGratitudes(gratitudesFromLocalMapper.reverse(gratitudes).filterNotNull())
    }

    override suspend fun createGratitude(gratitude: Gratitude): Gratitude {
        // An id of zero or below is sent as null. The epoch-millisecond date is formatted as
        // yyyy-MM-dd in the default time zone, so 0L in UTC gives 1970-01-01.
        val createGratitudeBody =
            CreateGratitudeBody(if (gratitude.id > 0) gratitude.id else null, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(gratitude.date)), gratitude.list)
        return gratitudeRemoteMapper(api.createGratitude(createGratitudeBody))
    }

    /**
     * Fetches the whole list from the API and maps it, without storing anything locally.
     */
    override suspend fun createGratitudes(): List<Gratitude> =
        gratitudesRemoteMapper(api.getGratitudes())

    override suspend fun getGratitudes(): List<Gratitude> =
        gratitudesFromLocalMapper(db.gratitudeDao().getGratitudes())

    override suspend fun getGratitudeByDate(date: Long): Gratitude? =
        gratitudeLocalMapper.reverse(db.gratitudeDao().getGratitudeByDate(date))

    override suspend fun getGratitudesCount(): Long = db.gratitudeDao().getGratitudesCount()

    override suspend fun deleteGratitude(id: Long) {
        // The remote delete runs first, and the local row is removed only after it returns.
        responseUnitMapper(api.deleteGratitude(id))
        db.gratitudeDao().deleteGratitudeById(id)
    }
}
