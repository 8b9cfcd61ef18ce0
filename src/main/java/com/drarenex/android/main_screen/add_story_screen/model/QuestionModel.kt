/*
 * Pairs a main question with its list of follow-up questions.
 */
package com.drarenex.android.main_screen.add_story_screen.model

import com.drarenex.domain.question.Question

class QuestionModel(
    val question: Question,
    val addtionalQuestions: List<Question>
)
