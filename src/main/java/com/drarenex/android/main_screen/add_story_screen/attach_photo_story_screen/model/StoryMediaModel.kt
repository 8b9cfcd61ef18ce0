/*
 * Pairs a media item with the image URL used to display it.
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model

import com.drarenex.domain.media.Media

data class StoryMediaModel(
    val imageUrl: String,
    val media: Media
)
