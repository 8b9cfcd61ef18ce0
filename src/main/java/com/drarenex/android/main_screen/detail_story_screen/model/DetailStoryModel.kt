/*
 * Holds a story ready for display, with the date already formatted as text and icons as drawable
 * resource ids, where -1 means no icon matched.
 */
package com.drarenex.android.main_screen.detail_story_screen.model

import com.drarenex.domain.media.Media
import com.drarenex.domain.question.Question

data class DetailStoryModel(
    val id: Long,
    val name: String,
    val date: String,
    val emotionResId: Int,
    val feelingResId: Int,
    val activityResId: Int,
    val description: String,
    val media: List<Media>,
    val cover: Media?,
    val question: Question?,
    val questionAnswer: String,
    val additionalQuestions: List<Question>
)
