/*
 * Display state for one feeling. isEnabled is a var, so it can be changed after mapping.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model

data class FeelingModel(
    val id: Int,
    val image: Int,
    val title: String,
    var isEnabled: Boolean = false
)
