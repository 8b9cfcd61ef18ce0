/*
 * Converts domain feelings into display models, marking as enabled only the one whose id equals
 * feelingId.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.feeling.Feeling

import javax.inject.Inject

class FeelingMapper @Inject constructor() : Mapper<List<Feeling>, List<FeelingModel>>() {

    /**
     * Set this before mapping. When it is null, every model comes out disabled, because no Int id
     * equals null.
     */
    var feelingId: Int? = null

    override suspend fun _map(i: List<Feeling>): List<FeelingModel> =
        i.map {
            FeelingModel(
                id = it.id,
                image = it.image,
                title = it.title,
                isEnabled = it.id == feelingId
            )
        }
}
