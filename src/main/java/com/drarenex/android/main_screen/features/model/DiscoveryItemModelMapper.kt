/*
 * Turns domain Discovery items into DiscoveryItemModel entries, keeping the image's content URL
 * and turning each numeric type into its enum constant.
 */
package com.drarenex.android.main_screen.features.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.discovery.Discovery
import javax.inject.Inject

class DiscoveryItemModelMapper @Inject constructor() :
    Mapper<List<Discovery>, List<DiscoveryItemModel>>() {

    /**
     * first throws if an item's type matches no Type code, which makes the whole mapping fail.
     * isAnimated keeps its default of false.
     */
    override suspend fun _map(i: List<Discovery>): List<DiscoveryItemModel> =
        i.map { item ->
            DiscoveryItemModel(
                id = item.id,
                typedId = item.typedId,
                title = item.title,
                subtitle = item.subtitle,
                action = item.action,
                image = item.image.contentUrl,
                type = DiscoveryItemModel.Type.values().first { it.type == item.type }
            )
        }.toMutableList()
}
