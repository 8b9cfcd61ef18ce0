/*
 * Converts one story between domain and remote form, turning its epoch-millisecond date into
 * yyyy-MM-dd text and back.
 */
package com.drarenex.data.story.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.question.Question
import com.drarenex.domain.story.model.Story
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class StoryRemoteMapper @Inject constructor() : Mapper<Story, StoryRemote>() {
    private val spdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Only the core fields are filled; notes, media, cover and questions are null, and isFavorite
     * is always false.
     */
    override suspend fun _map(story: Story): StoryRemote =
        StoryRemote(story.id, story.name, story.emotionId, story.activityId, story.feelingId, spdf.format(Date(story.date)), null, null, null, null, null, null, false)

    /**
     * A null parse result gives date 0, and the top-level answer is written into the received
     * question object itself.
     */
    override suspend fun _mapReverse(remote: StoryRemote): Story = Story(remote.id, remote.dayText, spdf.parse(remote.date)?.time ?: 0, remote.dayRate, remote.activityType, remote.feelingType, remote.notes ?: "",
        remote.media ?: listOf(), remote.cover,
        remote.question?.also { it.answer = remote.questionAnswer },
        remote.additionalQuestions?.map { Question(it.question.id,it.question.text,it.answer) },
        remote.isFavorite)
}
