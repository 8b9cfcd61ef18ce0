/*
 * Converts each domain Emotion into an EmotionModel for the describe-day screen, keeping id, image
 * resource and title in list order.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.emotion.Emotion

import javax.inject.Inject

class EmotionMapper @Inject constructor() : Mapper<List<Emotion>, List<EmotionModel>>() {

    /**
     * An empty input list gives an empty output list, and there is one model per emotion.
     */
    override suspend fun _map(i: List<Emotion>): List<EmotionModel> {
        return i.map {
            EmotionModel(
                it.id,
                it.image,
                it.title
            )
        }
    }
}
