/*
 * Holds one story in its remote form, with the date kept as yyyy-MM-dd text and optional content
 * fields defaulting to null.
 */
package com.drarenex.data.story.remote

import com.drarenex.domain.media.Media
import com.drarenex.domain.question.Question

data class StoryRemote(
    val id: Long,
    val dayText: String,
    val dayRate: Int,
    val activityType: Int,
    val feelingType: Int,
    val date: String,
    val notes: String? = null,
    val media: List<Media>? = null,
    val cover: Media? = null,
    val question: Question? = null,
    val questionAnswer: String? = null,
    val additionalQuestions: List<StoryQuestionAdditionalRemote>? = null,

    val isFavorite: Boolean
)
