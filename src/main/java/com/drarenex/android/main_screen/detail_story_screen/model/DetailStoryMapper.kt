/*
 * Converts a domain story into the detail screen's model. It turns the emotion, activity and
 * feeling ids into icon drawable ids, formats the date as text and keeps only the extra questions
 * that have answers. Each id is looked up in an integer resource array, and the index it is found
 * at points into a parallel icon array.
 */
package com.drarenex.android.main_screen.detail_story_screen.model

import android.content.Context
import com.drarenex.android.R
import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.util.formatLong
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class DetailStoryMapper @Inject constructor(
    private val context: Context
) : Mapper<Story, DetailStoryModel?>() {

    override suspend fun _map(i: Story): DetailStoryModel? {
        return i?.let {
            val emotionsIcons = context.resources.obtainTypedArray(R.array.emotion_icons)
            val emotions = context.resources.getIntArray(R.array.emotions)
            // The position in emotions selects the icon: emotions [10, 20, 30] with emotionId 20
            // gives index 1, so the second emotion_icons entry is used; an id that is not found
            // gives -1.
            val emotionResId =
                emotions.indexOfFirst { emotion -> emotion == it.emotionId }.let { index -> if (index >= 0) emotionsIcons.getResourceId(index, -1) else -1 }
            val activitiesIcons = context.resources.obtainTypedArray(R.array.activity_icons)
            val activities = context.resources.getIntArray(R.array.activities)
            val activityResId =
                activities.indexOfFirst { activity -> activity == it.activityId }.let { index -> if (index >= 0) activitiesIcons.getResourceId(index, -1) else -1 }
            val feelingsIcons = context.resources.obtainTypedArray(R.array.feeling_icons)
            val feelings = context.resources.getIntArray(R.array.feelings)
            val feelingResId =
                feelings.indexOfFirst { feeling -> feeling == it.feelingId }.let { index -> if (index >= 0) feelingsIcons.getResourceId(index, -1) else -1 }
            // Recycled only after all three lookups; the ids already read are plain ints and stay
            // valid.
            emotionsIcons.recycle()
            activitiesIcons.recycle()
            feelingsIcons.recycle()

            DetailStoryModel(
                id = it.id,
                name = it.name,
                date = it.date.formatLong(),
                description = it.description,
                emotionResId = emotionResId,
                feelingResId = feelingResId,
                activityResId = activityResId,
                media = it.media,
                cover = it.cover,
                question = it.question,
                questionAnswer = it.question?.answer.orEmpty(),
                additionalQuestions = it.additionalQuestions.orEmpty()
                    .filterNot { question -> question.answer.isNullOrEmpty() }
            )
        }
    }
}
