/*
 * Holds one emotion for display: its id, drawable resource and title.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model

import androidx.annotation.DrawableRes

data class EmotionModel(
    val id: Int,
    @DrawableRes val image: Int,
    val title: String
)
