/*
 * Pairs a question's title with its agree answers and its disagree answers.
 */
package com.drarenex.android.main_screen.features.quiz_test.model

data class FeatureTestQuizQuestion(
    val title: String,
    val agreeAnswers: List<FeatureTestQuizAnswer>,
    val disagreeAnswers: List<FeatureTestQuizAnswer>
)
