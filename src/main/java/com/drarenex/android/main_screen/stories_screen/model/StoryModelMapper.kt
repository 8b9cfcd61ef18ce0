/*
 * Builds a story display model from a domain story, and returns null for null input. It resolves
 * the emotion id to an icon resource by looking the id up in one resource array and reading the
 * same position in a second, parallel array.
 */
package com.drarenex.android.main_screen.stories_screen.model

import android.content.Context
import com.drarenex.android.R
import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class StoryModelMapper @Inject constructor(
    private val context: Context
) : Mapper<Story?, StoryModel?>() {
    override suspend fun _map(i: Story?): StoryModel? {
        return i?.let {
            val typedArray = context.resources.obtainTypedArray(R.array.emotion_icons)
            val emotionsArray = context.resources.getIntArray(R.array.emotions)
            // The position of the story's emotion id picks the icon at the same index. For
            // example, an id found at index 2 uses the third icon, while no match leaves
            // emotionRes at -1.
            val index = emotionsArray.indexOfFirst { emotionId ->
                emotionId == it.emotionId
            }

            val storyModel = StoryModel(
                it.id,
                it.name,
                it.cover,
                if (index >= 0) typedArray.getResourceId(index, -1) else -1,
                it.isFavorite
            )
            // Recycles the typed array only after getResourceId has read from it, which releases
            // it once the model is built.
            typedArray.recycle()
            storyModel
        }
    }
}
