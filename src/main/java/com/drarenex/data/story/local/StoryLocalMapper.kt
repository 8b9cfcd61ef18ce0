/*
 * Converts between the domain Story and the local StoryEntity in both directions, passing a null
 * input straight through as null. Going forward, the story's question is split into a separate
 * answer value and an id/text StoryQuestionLocal, additional questions are wrapped with their
 * answers, and media and cover become id/URL pairs. Going back, these parts are rebuilt into
 * domain objects.
 */
package com.drarenex.data.story.local

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.media.Media
import com.drarenex.domain.question.Question
import com.drarenex.domain.story.model.Story
import javax.inject.Inject

class StoryLocalMapper @Inject constructor() : Mapper<Story?, StoryEntity?>() {
    override suspend fun _map(i: Story?): StoryEntity? {
        return i?.run {
            // Arguments are positional, so their order must match StoryEntity's constructor.
            StoryEntity(
                id,
                name,
                date,
                emotionId,
                activityId,
                feelingId,
                description,
                question?.answer,
                question?.run {
                    // Inside run, id and text belong to the question, not to the story.
                    StoryQuestionLocal(
                        id,
                        text
                    )
                },
                additionalQuestions?.map{
                    StoryQuestionAdditionalLocal(
                        StoryQuestionLocal(
                            it.id,
                            it.text
                        ),
                        it.answer
                    )
                },
                media.map { StoryMediaLocal(it.id, it.contentUrl) },
                cover?.run { CoverMediaLocal(id, contentUrl) },
                isFavorite
            )
        }
    }

    override suspend fun _mapReverse(i: StoryEntity?): Story? {
        return i?.run {
            // In the question's run, questionAnswer comes from the entity itself, because
            // StoryQuestionLocal holds no answer.
            Story(
                id,
                name,
                date,
                emotionId,
                activityId,
                feelingId,
                description,
                media.map { Media(it.storyMediaId, it.url) },
                cover?.run {
                    Media(coverId, url)
                },
                question?.run { Question(questionId, questionText, questionAnswer) },
                additionalQuestions?.map { Question(it.questionLocal.questionId, it.questionLocal.questionText, it.answer) },
                isFavorite,
            )
        }
    }

}
