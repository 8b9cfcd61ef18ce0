/*
 * Holds the list of questions that make up a quiz's content.
 */
package com.drarenex.android.main_screen.features.quiz_test.model

data class FeatureTestQuizData(
    val list: List<FeatureTestQuizQuestion>
)
