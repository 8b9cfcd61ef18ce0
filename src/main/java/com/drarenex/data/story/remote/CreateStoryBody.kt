/*
 * Request body for creating a story remotely; media, cover and questions are sent only by id, and
 * the date is sent as text.
 */
package com.drarenex.data.story.remote

data class CreateStoryBody(
    val dayText: String,
    val dayRate: Int,
    val activityType: Int,
    val feelingType: Int,
    val date: String,
    val notes: String,
    val media: List<Long>,
    val cover: Long?,
    val question: Long?,
    val questionAnswer: String?,
    val additionalQuestions: List<StoryQuestionAdditionalAnswerRemote>?
)
