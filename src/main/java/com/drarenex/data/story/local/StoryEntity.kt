package com.drarenex.data.story.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the primary key, so saving a story with an existing id replaces that row.
 */
@Entity(tableName = "stories")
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
    val question: StoryQuestionLocal?,
    val additionalQuestions: List<StoryQuestionAdditionalLocal>?,
    val media: List<StoryMediaLocal>,
    val cover: CoverMediaLocal?,
    val isFavorite: Boolean,
)
