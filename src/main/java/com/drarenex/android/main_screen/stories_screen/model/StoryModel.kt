/*
 * Display data for one story. The cover may be null, and isFavorite can be changed after creation.
 */
package com.drarenex.android.main_screen.stories_screen.model

import com.drarenex.domain.media.Media

data class StoryModel(
    val id: Long,
    val title: String,
    val cover: Media?,
    val emotionRes: Int,
    var isFavorite: Boolean
)
