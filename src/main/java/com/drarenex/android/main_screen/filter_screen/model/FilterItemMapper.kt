/*
 * Turns domain filter data into the screen model. Each item keeps its id and drawable, and
 * isEnabled keeps its default of false. The count is passed through unchanged.
 */
package com.drarenex.android.main_screen.filter_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.story.model.FilterItemData
import javax.inject.Inject

class FilterItemMapper @Inject constructor() : Mapper<FilterItemData, FilterItemModelData>() {
    override suspend fun _map(i: FilterItemData): FilterItemModelData {
        return FilterItemModelData(
                list = i.list.map {
                    FilterItemModel(
                            id = it.id,
                            image = it.image,
                            selectable = it.canSelect,
                            canSelect = it.canSelect
                    )
                },
                count = i.count
        )
    }
}
