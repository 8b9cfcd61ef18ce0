/*
 * Holds the profile's story, favorite and streak counts, plus a preformatted joined label.
 */
package com.drarenex.android.main_screen.profile_screen.model

class UserIndicatorModel(
    val storiesCount: Int,
    val favoritesCount: Int,
    val joinedTitle: String,
    val streakCount: Int
)
