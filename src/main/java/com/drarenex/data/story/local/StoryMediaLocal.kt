/*
 * Id and URL of one story media item, serialized by StoryMediaListConverter.
 */
package com.drarenex.data.story.local

data class StoryMediaLocal(
    val storyMediaId: Long,
    val url: String
)
