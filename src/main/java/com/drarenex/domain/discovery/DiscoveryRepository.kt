/*
 * createDiscoveries produces a list, while get, clear and save manage the stored copy that
 * CreateDiscoveries refreshes.
 */
package com.drarenex.domain.discovery

interface DiscoveryRepository {

    suspend fun createDiscoveries(): List<Discovery>

    suspend fun getDiscoveries(): List<Discovery>

    suspend fun clearDiscoveries()

    suspend fun saveDiscoveries(discoveries: List<Discovery>)
}
