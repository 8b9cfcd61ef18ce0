/*
 * Moves discoveries between the remote API and the local Room database. Remote data is mapped into
 * domain objects, which callers can save through the local mapper's reverse direction, read back,
 * or clear. The class holds no state of its own, and each call goes straight to the API or the
 * DAO.
 */
package com.drarenex.data.discovery

import com.drarenex.data.discovery.local.DiscoveriesLocalMapper
import com.drarenex.data.discovery.remote.DiscoveriesRemoteMapper
import com.drarenex.data.local.db.AppDB
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.discovery.Discovery
import com.drarenex.domain.discovery.DiscoveryRepository
import javax.inject.Inject

class DiscoveryRepositoryImpl @Inject constructor(
    private val api: InnersourceRemoteApi,
    private val db: AppDB,
    private val discoveryRemoteMapper: DiscoveriesRemoteMapper,
    private val discoveryLocalMapper: DiscoveriesLocalMapper
) : DiscoveryRepository {
    /**
     * Fetches from the API only. Nothing is stored here, so callers must call saveDiscoveries to
     * persist the result.
     */
    override suspend fun createDiscoveries() = discoveryRemoteMapper(api.getDiscoveries())
    override suspend fun saveDiscoveries(list: List<Discovery>) =
        db.discoveryDao().saveDiscoveries(discoveryLocalMapper.reverse(list))
    override suspend fun getDiscoveries() =
        discoveryLocalMapper(db.discoveryDao().getDiscoveries())
    override suspend fun clearDiscoveries() =
        db.discoveryDao().clearDiscoveries()
}
