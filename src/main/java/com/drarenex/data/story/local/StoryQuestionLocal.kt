/*
 * Id and text of a question held in local story storage, without an answer.
 */
package com.drarenex.data.story.local

class StoryQuestionLocal(
    val questionId: Long,
    val questionText: String,
)
