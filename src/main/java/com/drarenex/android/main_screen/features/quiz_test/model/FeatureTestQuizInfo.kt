/*
 * Describes a quiz's intro: title texts, a description, a titled list of strings and an image
 * string.
 */
package com.drarenex.android.main_screen.features.quiz_test.model

data class FeatureTestQuizInfo(
    val title: String,
    val subtitle: String,
    val description: String,
    val listTitle: String,
    val list: List<String>,
    val image: String
)
