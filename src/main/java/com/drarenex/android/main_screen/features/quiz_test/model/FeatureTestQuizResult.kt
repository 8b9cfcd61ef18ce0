/*
 * Holds a description and action text paired with an integer range.
 */
package com.drarenex.android.main_screen.features.quiz_test.model

class FeatureTestQuizResult(
    val description: String,
    val action: String,
    val range: IntRange
)
