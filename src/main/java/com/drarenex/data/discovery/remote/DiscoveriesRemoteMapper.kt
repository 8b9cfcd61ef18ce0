/*
 * Converts lists between remote discovery records and domain Discovery objects by running the
 * injected single-item mapper on each element, keeping order and length.
 */
package com.drarenex.data.discovery.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.discovery.Discovery
import javax.inject.Inject

class DiscoveriesRemoteMapper @Inject constructor(
    private val discoveryRemoteMapper: DiscoveryRemoteMapper
) : Mapper<List<DiscoveryRemote>, List<Discovery>>() {
    override suspend fun _map(from: List<DiscoveryRemote>) =
        from.map { discoveryRemoteMapper(it) }

    override suspend fun _mapReverse(from: List<Discovery>) =
        from.map { discoveryRemoteMapper.reverse(it) }
}
