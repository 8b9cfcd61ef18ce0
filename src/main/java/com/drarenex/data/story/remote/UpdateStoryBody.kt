/*
 * Request body for updating a story: only id is required, and every other field defaults to null,
 * so a caller can fill in just the fields it wants to change.
 */
package com.drarenex.data.story.remote

data class UpdateStoryBody(
    val id: Long,

    val dayText: String? = null,

    val dayRate: Int? = null,

    val activityType: Int? = null,

    val feelingType: Int? = null,

    val notes: String? = null,

    val media: List<Long>? = null,

    val cover: Long? = null,

    val questionAnswer: String? = null,

    val additionalQuestions: List<StoryQuestionAdditionalAnswerRemote>? = null,

    val isFavorite: Boolean? = null
)
