/*
 * Models one selectable answer to a question, shown as a quiz list item with a mutable selection
 * flag.
 */
package com.drarenex.android.main_screen.features.quiz_test.model

import com.drarenex.android.main_screen.features.quiz_test.main.main_list.model.QuizTestListItem

data class FeatureTestQuizAnswer(
    val questionText: String,
    val title: String,
    val weight: Int
) : QuizTestListItem {

    // Selection state is not part of equals/hashCode, only of the list content check
    var isSelected = false

    enum class Type {
        AGREE,
        DISAGREE
    }

    /**
     * Identity uses only title and questionText, so weight and selection are ignored; any other
     * item type yields false.
     */
    override fun areSame(quizTestListItem: QuizTestListItem): Boolean =
        (quizTestListItem as? FeatureTestQuizAnswer)?.let {
            title == it.title && questionText == it.questionText
        } ?: false

    /**
     * Adds isSelected to the check, so toggling selection reports changed content for the same
     * item.
     */
    override fun areContentsSame(quizTestListItem: QuizTestListItem): Boolean =
        (quizTestListItem as? FeatureTestQuizAnswer)?.let {
            title == it.title && isSelected == it.isSelected && questionText == it.questionText
        } ?: false

    /**
     * Written out because a generated data-class toString would omit isSelected, which is declared
     * in the body.
     */
    override fun toString(): String =
        "FeatureTestQuizAnswer(questionText='$questionText', title='$title', weight=$weight, isSelected=$isSelected)"
}
