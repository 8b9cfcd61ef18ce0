/*
 * Turns nullable gratitude records into a display list that starts with a header item, followed by
 * one main item for each non-null record.
 */
package com.drarenex.android.main_screen.features.gratitude.entries.model.mapper

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.main_screen.features.gratitude.entries.model.GratitudeEntryHeader
import com.drarenex.android.main_screen.features.gratitude.entries.model.GratitudeEntryItem
import com.drarenex.android.main_screen.features.gratitude.entries.model.GratitudeEntryMain
import com.drarenex.android.util.formatDay
import com.drarenex.domain.gratitude.model.Gratitude

import javax.inject.Inject

class GratitudeEntriesMapper @Inject constructor() :
    Mapper<List<Gratitude?>, ArrayList<GratitudeEntryItem>>() {

    /**
     * The header always sits at index 0, so empty or all-null input yields a one-element list.
     */
    override suspend fun _map(i: List<Gratitude?>) = arrayListOf<GratitudeEntryItem>(
        GratitudeEntryHeader()
    ).apply {
        addAll(
            i.filterNotNull().map {
                GratitudeEntryMain(
                    it.date,
                    it.date.formatDay(),
                    it.list.firstOrNull() ?: ""
                )
            }
        )
    }

}
