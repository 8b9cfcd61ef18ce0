/*
 * Holds a story prepared for display and editing: a formatted date, an icon resource, resolved
 * titles next to their raw ids, and the main question's answer as a string.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.model

import com.drarenex.domain.media.Media
import com.drarenex.domain.question.Question

data class EditDetailStoryModel(
    val id: Long,
    var name: String,
    val date: String,
    val emotionRes: Int,
    val emotionId: Int,
    val activityId: Int,
    val feelingId: Int,
    val emotionTitle: String,
    val activityTitle: String,
    val feelingTitle: String,
    val description: String,
    val cover: Media?,
    val question: Question?,
    val questionAnswer: String,
    val additionalQuestions: List<Question>?
)
