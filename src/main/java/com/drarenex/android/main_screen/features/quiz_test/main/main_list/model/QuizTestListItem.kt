/*
 * The contract that list items implement so the diff callback can compare their identity and their
 * content.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list.model

interface QuizTestListItem {

    fun areSame(quizTestListItem: QuizTestListItem): Boolean

    fun areContentsSame(quizTestListItem: QuizTestListItem): Boolean

}
