/*
 * Gets a motivation from the remote API and keeps motivations in the local Room database, keyed by
 * date. createMotivation only maps the API response to the domain model. A caller must pass the
 * result to saveMotivation before getMotivation can find it for that date. removeMotivations
 * empties the whole table.
 */
package com.drarenex.data.motivation

import com.drarenex.data.local.db.AppDB
import com.drarenex.data.motivation.local.MotivationLocalMapper
import com.drarenex.data.motivation.remote.MotivationRemoteMapper
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.motivation.Motivation
import com.drarenex.domain.motivation.MotivationRepository
import javax.inject.Inject

class MotivationRepositoryImpl @Inject constructor(
    private val api: InnersourceRemoteApi,
    private val db: AppDB,
    private val motivationRemoteMapper: MotivationRemoteMapper,
    private val motivationLocalMapper: MotivationLocalMapper
) : MotivationRepository {
    /**
     * Nothing is stored here.
     */
    override suspend fun createMotivation(): Motivation =
        motivationRemoteMapper.invoke(api.getMotivation())

    override suspend fun saveMotivation(motivation: Motivation) {
        // The DAO insert uses REPLACE, so saving a motivation whose date is already stored
        // overwrites that row.
        motivationLocalMapper.reverse(motivation)?.let { db.motivationDao().saveStory(it) }
    }

    /**
     * When no row has this date, the DAO returns null, and the local mapper's _map turns a null
     * entity into null.
     */
    override suspend fun getMotivation(date: Long): Motivation? =
        motivationLocalMapper.invoke(db.motivationDao().getMotivationByDate(date))

    override suspend fun removeMotivations() {
        db.motivationDao().clearMotivations()
    }
}
