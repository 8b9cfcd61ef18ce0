/*
 * Defines the Room row for one story, keyed by id. The question and cover fields are flattened
 * into extra columns, and the list fields need type converters to be stored.
 */
package com.drarenex.data.story.local

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "story")
data class StoryEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val date: Long,
    val emotionId: Int,
    val activityId: Int,
    val feelingId: Int,
    val description: String,
    val questionAnswer: String?,
    @Embedded val question: StoryQuestionLocal?,
    val additionalQuestions: List<StoryQuestionAdditionalLocal>?,
    val media: List<StoryMediaLocal>,
    @Embedded val cover: CoverMediaLocal?,
    val isFavorite: Boolean,
)
