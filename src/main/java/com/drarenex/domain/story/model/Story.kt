/*
 * Holds one story with its date, its emotion, activity and feeling ids, its media, an optional
 * cover and its questions. A secondary constructor builds a Story from StorySave data.
 */
package com.drarenex.domain.story.model

import com.drarenex.domain.media.Media
import com.drarenex.domain.question.Question

data class Story(
    val id: Long,
    val name: String,
    val date: Long,
    val emotionId: Int,
    val activityId: Int,
    val feelingId: Int,
    val description: String,
    val media: List<Media>,
    var cover: Media?,
    val question: Question?,
    val additionalQuestions: List<Question>?,
    val isFavorite: Boolean
) {
    /**
     * Sets id to 0 and isFavorite to false, and copies every other field from the save.
     */
    constructor(save: StorySave) : this(
        id = 0,
        name = save.name,
        date = save.date,
        emotionId = save.emotionId,
        activityId = save.activityId,
        feelingId = save.feelingId,
        cover = save.cover,
        description = save.description,
        media = save.media,
        question = save.question,
        additionalQuestions = save.additionalQuestions,
        isFavorite = false
    )
}
