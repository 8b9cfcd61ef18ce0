/*
 * Copies the seven fields of a remote discovery record into a domain Discovery and back, one to
 * one with no conversion.
 */
package com.drarenex.data.discovery.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.discovery.Discovery
import javax.inject.Inject

class DiscoveryRemoteMapper @Inject constructor() : Mapper<DiscoveryRemote, Discovery>() {
    override suspend fun _map(from: DiscoveryRemote) = Discovery(
        from.id,
        from.typedId,
        from.coverTitle,
        from.coverText,
        from.coverActionText,
        from.type,
        from.coverImage
    )

    /**
     * Domain title, subtitle, action and image become coverTitle, coverText, coverActionText and
     * coverImage.
     */
    override suspend fun _mapReverse(from: Discovery) = DiscoveryRemote(
        from.id,
        from.typedId,
        from.title,
        from.subtitle,
        from.action,
        from.type,
        from.image
    )
}
