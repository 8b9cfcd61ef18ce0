/*
 * Turns stories into list rows with a formatted date, a cover URL or an empty string, and an
 * emotion icon. The icon is found by position: the story's emotion id is located in one int array
 * and the icon is read from the same index of a typed array, which is recycled after the list is
 * built.
 */
package com.drarenex.android.main_screen.filtred_screen.model

import android.content.Context
import com.drarenex.android.R
import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.util.formatMedium
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class FilterStoryModelMapper @Inject constructor(
        private val context: Context
) : Mapper<List<Story>, List<FiltredStoryModel>>() {

    override suspend fun _map(input: List<Story>): List<FiltredStoryModel> {


        val emotionIcons = context.resources.obtainTypedArray(R.array.emotion_icons)
        return input.map { story ->

            val emotionIndex = context.resources
                    .getIntArray(R.array.emotions)
                    .indexOfFirst { it == story.emotionId }

            // An emotion id that is not in the array gives -1.
            val emotionResource = if (emotionIndex >= 0) emotionIcons.getResourceId(emotionIndex, -1) else -1

            FiltredStoryModel(id = story.id,
                    date = story.date.formatMedium(),
                    cover = story.cover?.contentUrl ?: "",
                    emotionRes = emotionResource)
        }.also {
            emotionIcons.recycle()
        }
    }
}
