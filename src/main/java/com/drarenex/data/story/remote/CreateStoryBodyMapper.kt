/*
 * Builds the remote create-story body from a StorySave, reducing attached objects to their ids and
 * formatting the date.
 */
package com.drarenex.data.story.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.story.model.StorySave
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CreateStoryBodyMapper @Inject constructor() : Mapper<StorySave, CreateStoryBody>() {
    override suspend fun _map(i: StorySave): CreateStoryBody {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII. The date is read as epoch milliseconds in the default
        // time zone, so 0 gives 1970-01-01 under UTC.
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        return CreateStoryBody(
            i.name,
            i.emotionId,
            i.activityId,
            i.feelingId,
            df.format(Date(i.date)),
            i.description,
            i.media.map { it.id },
            i.cover?.id,
            i.question?.id,
            i.question?.answer,
            i.additionalQuestions?.map {
                // A null answer is sent as an empty string.
                StoryQuestionAdditionalAnswerRemote(
                    it.id,
                    it.answer ?: ""
                )
            }
        )
    }

    override suspend fun _mapReverse(i: CreateStoryBody): StorySave {
        return StorySave()
    }
}
