/*
 * One activity row: isEnabled marks the selected activity, and wasAnimated is kept across
 * selection changes.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model

import androidx.annotation.DrawableRes

data class ActivityModel(
    val id: Int,
    @DrawableRes val image: Int,
    val title: String,
    var isEnabled: Boolean = false,
    var wasAnimated: Boolean = false
)
