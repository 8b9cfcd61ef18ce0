/*
 * Converts one discovery between its Room entity and its domain form. Every scalar field is copied
 * unchanged, and only the image changes shape.
 */
package com.drarenex.data.discovery.local

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.discovery.Discovery
import com.drarenex.domain.media.Media
import javax.inject.Inject

class DiscoveryLocalMapper @Inject constructor() : Mapper<DiscoveryEntity, Discovery>() {

    override suspend fun _map(i: DiscoveryEntity) = Discovery(
        id = i.id,
        typedId = i.typedId,
        title = i.title,
        subtitle = i.subtitle,
        action = i.action,
        type = i.type,
        image = Media(
            id = i.image.mediaId,
            contentUrl = i.image.mediaUrl
        )
    )

    override suspend fun _mapReverse(i: Discovery) =  DiscoveryEntity(
        id = i.id,
        typedId = i.typedId,
        title = i.title,
        subtitle = i.subtitle,
        action = i.action,
        type = i.type,
        image = DiscoveryMediaLocal(
            mediaId = i.image.id,
            mediaUrl = i.image.contentUrl
        )
    )
}
