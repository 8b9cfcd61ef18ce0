/*
 * Converts a domain Gratitude into a GratitudeDetail. It keeps the id and raw date, and turns the
 * text list into display items.
 */
package com.drarenex.android.main_screen.features.gratitude.entry.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.util.formatDay
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject

class GratitudeDetailMapper
@Inject
constructor()
    : Mapper<Gratitude?, GratitudeDetail?>() {

    // Header with the formatted day, entries numbered from 1, then a footer.
    override suspend fun _map(i: Gratitude?): GratitudeDetail? {
        // A null Gratitude maps to null, because let runs only for a non-null value.
        return i?.let { gratitude ->
            GratitudeDetail(
                gratitude.id,
                gratitude.date,
                arrayListOf<GratitudeDetailItem>(
                    GratitudeDetailHeaderItem(gratitude.date.formatDay())
                ).apply {
                    // A list ["calm", "sun"] adds items numbered 1 and 2. An empty list leaves
                    // only the header and footer.
                    addAll(gratitude.list.mapIndexed { index, s ->
                        GratitudeDetailMainItem(
                            index + 1,
                            s
                        )
                    })
                    add(GratitudeDetailFooterItem())
                }
            )
        }
    }
}
