/*
 * Wraps a Long story count, as returned by getStoriesCount.
 */
package com.drarenex.domain.story.model

data class StoryCount(
    val count: Long
)
