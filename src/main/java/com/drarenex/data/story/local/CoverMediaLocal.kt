/*
 * Holds the cover fields that StoryEntity embeds as the coverId and url columns of the story row.
 */
package com.drarenex.data.story.local

data class CoverMediaLocal(
    val coverId: Long,
    val url: String,
)
