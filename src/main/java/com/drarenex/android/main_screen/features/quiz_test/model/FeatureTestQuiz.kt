/*
 * Bundles a quiz's numeric id with its descriptive info and its question data.
 */
package com.drarenex.android.main_screen.features.quiz_test.model

data class FeatureTestQuiz(
    val id: Long,
    val info: FeatureTestQuizInfo,
    val data: FeatureTestQuizData
)
