/*
 * Groups a question's id and text with a list of additional Question objects.
 */
package com.drarenex.domain.question

data class QuestionData(
    val id: Long,
    val text: String,
    val additionalQuestions: List<Question>
)
