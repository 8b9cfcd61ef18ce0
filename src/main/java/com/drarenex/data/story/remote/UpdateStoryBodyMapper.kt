/*
 * Converts a domain StoryUpdate into an UpdateStoryBody by renaming its fields and reducing media,
 * cover and additional answers to their ids; the reverse direction rebuilds only the id.
 */
package com.drarenex.data.story.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.story.model.StoryUpdate

import javax.inject.Inject

class UpdateStoryBodyMapper @Inject constructor() :
    Mapper<StoryUpdate, UpdateStoryBody>() {
    override suspend fun _map(input: StoryUpdate): UpdateStoryBody {
        return UpdateStoryBody(
            id = input.id,
            dayText = input.name,
            dayRate = input.emotionId,
            activityType = input.activityId,
            feelingType = input.feelingId,
            notes = input.description,
            media = input.media?.map { it.id },
            cover = input.cover?.id,
            questionAnswer = input.questionAnswer,
            additionalQuestions =
            input.additionalQuestions?.map {
                // A null answer is sent as an empty string through orEmpty, while a null
                // additionalQuestions list stays null instead of becoming empty.
                StoryQuestionAdditionalAnswerRemote(
                    question = it.id,
                    answer = it.answer.orEmpty()
                )
            },
            isFavorite = input.isFavorite
        )
    }

    /**
     * Copies back only id; every other StoryUpdate value comes from its constructor defaults, so
     * edits are lost on the way back.
     */
    override suspend fun _mapReverse(i: UpdateStoryBody): StoryUpdate {
        return StoryUpdate(
            id = i.id
        )
    }
}
