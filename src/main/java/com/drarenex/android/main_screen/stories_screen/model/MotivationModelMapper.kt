/*
 * Maps a domain motivation to its parcelable model. A null input gives null, and a missing quote
 * or suggestion becomes empty text in the matching fields.
 */
package com.drarenex.android.main_screen.stories_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.motivation.Motivation
import javax.inject.Inject

class MotivationModelMapper @Inject constructor() : Mapper<Motivation?, MotivationModel?>() {
    override suspend fun _map(i: Motivation?): MotivationModel? {
        return i?.let {
            MotivationModel(
                it.date,
                it.quote?.text ?: "",
                it.quote?.author ?: "",
                it.suggestion?.text ?: "",
                it.suggestion?.tag ?: ""
            )
        }
    }
}
