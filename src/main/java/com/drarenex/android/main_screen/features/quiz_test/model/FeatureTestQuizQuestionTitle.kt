/*
 * Wraps a question title as a list item so titles can sit among answers in the quiz list.
 */
package com.drarenex.android.main_screen.features.quiz_test.model

import com.drarenex.android.main_screen.features.quiz_test.main.main_list.model.QuizTestListItem

data class FeatureTestQuizQuestionTitle(
    val title: String
) : QuizTestListItem {

    override fun areSame(quizTestListItem: QuizTestListItem) =
        (quizTestListItem as? FeatureTestQuizQuestionTitle)?.let { title == it.title } ?: false

    /**
     * Title is the only property, so content always matches whenever identity does.
     */
    override fun areContentsSame(quizTestListItem: QuizTestListItem) =
        (quizTestListItem as? FeatureTestQuizQuestionTitle)?.let { title == it.title } ?: false
}
