/*
 * Turns a domain Story into the edit-screen model. Each of its emotion, activity and feeling ids
 * is found by position in an id resource array, and the icon or title at the same position in a
 * parallel array is read.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.model

import android.content.Context

import com.drarenex.android.R
import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.util.formatLong
import com.drarenex.domain.story.model.Story

import javax.inject.Inject

class EditDetailStoryMapper@Inject constructor(
    private val context: Context
) : Mapper<Story, EditDetailStoryModel?>() {

    override suspend fun _map(input: Story): EditDetailStoryModel? {
        input?.let {
            // The typed array is needed to read drawable ids and must be released with recycle
            // once the icon is read.
            val iconsArray = context.resources.obtainTypedArray(R.array.emotion_icons)
            val idIndex =
                context.resources.getIntArray(R.array.emotions).indexOfFirst { it == input.emotionId }
            // An id missing from the emotions array yields -1 as the icon resource.
            val emotionDrawable = if (idIndex >= 0) iconsArray.getResourceId(idIndex, -1) else -1
            val emotionTitleId = input.emotionId
            // An unknown id makes indexOfFirst return -1, which getOrElse turns into an empty
            // title; for example, an emotionId absent from R.array.emotions gives "".
            val emotionTitle = context.resources.getStringArray(R.array.emotion_titles).getOrElse(
                context.resources.getIntArray(R.array.emotions).indexOfFirst { it == emotionTitleId }
            ) { "" }
            val activityTitleId = input.activityId
            val activityTitle = context.resources.getStringArray(R.array.activity_titles).getOrElse(
                context.resources.getIntArray(R.array.activities).indexOfFirst { it == activityTitleId }
            ) { "" }
            val feelingTitleId = input.feelingId
            val feelingTitle = context.resources.getStringArray(R.array.feeling_titles).getOrElse(
                context.resources.getIntArray(R.array.feelings).indexOfFirst { it == feelingTitleId }
            ) { "" }

            iconsArray.recycle()
            return EditDetailStoryModel(
                id = input.id,
                name = input.name,
                date = input.date.formatLong(),
                emotionRes = emotionDrawable,
                emotionId = input.emotionId,
                activityId = input.activityId,
                feelingId = input.feelingId,
                emotionTitle = emotionTitle,
                activityTitle = activityTitle,
                feelingTitle = feelingTitle,
                description = input.description,
                cover = input.cover,
                question = input.question,
                questionAnswer = input.question?.answer ?: "",
                additionalQuestions = input.additionalQuestions?.filter { !it.answer.isNullOrEmpty() }
            )
        }
        return null
    }
}
