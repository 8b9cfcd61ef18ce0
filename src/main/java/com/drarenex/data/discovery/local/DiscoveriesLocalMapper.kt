/*
 * Maps whole lists between Room discovery entities and domain discoveries by applying the
 * single-item mapper to each element, keeping the order.
 */
package com.drarenex.data.discovery.local

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.discovery.Discovery
import javax.inject.Inject

class DiscoveriesLocalMapper @Inject constructor(
    private val discoveriesLocalMapper: DiscoveryLocalMapper
) : Mapper<List<DiscoveryEntity>, List<Discovery>>() {

    /**
     * An empty list maps to an empty list.
     */
    override suspend fun _map(i: List<DiscoveryEntity>) = i.map { entity -> discoveriesLocalMapper(entity) }
    override suspend fun _mapReverse(i: List<Discovery>) = i.map { discovery -> discoveriesLocalMapper.reverse(discovery) }
}
