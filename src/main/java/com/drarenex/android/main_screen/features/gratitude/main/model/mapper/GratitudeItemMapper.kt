/*
 * Builds the gratitude screen's row list from a possibly null Gratitude: a header, then one
 * numbered main row per stored entry, padded with blank rows up to three, then a footer unless the
 * main rows have reached the cap.
 */
package com.drarenex.android.main_screen.features.gratitude.main.model.mapper

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItem
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItemFooter
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItemHeader
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItemMain
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject
import kotlin.math.max

class GratitudeItemMapper @Inject constructor() :
    Mapper<Gratitude?, List<GratitudeItem>>() {

    companion object {
        const val MAX_SIZE: Int = 100
    }

    override suspend fun _map(entity: Gratitude?): List<GratitudeItem> {

        // A null entity counts as an empty list, which gives a header, three blank numbered rows
        // and a footer.
        val list = entity?.list ?: listOf()

        val mutableList = mutableListOf<GratitudeItem>()
        mutableList.add(GratitudeItemHeader())

        // Always shows at least three numbered entries
        (0..max(2, list.size - 1)).map {
            if (list.getOrNull(it) != null) {

                GratitudeItemMain(
                    it + 1,
                    list[it]
                )

            } else {

                GratitudeItemMain(
                    it + 1
                )

            }
        }.let {
            mutableList.addAll(it)

            // The footer is added only below MAX_SIZE main rows, so with 100 entries there are 100
            // main rows and no footer.
            if (it.size < MAX_SIZE) {

                mutableList.add(GratitudeItemFooter())

            }

        }

        return mutableList
    }
}
