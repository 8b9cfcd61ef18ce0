/*
 * Pairs an activity id with a feeling id for filtering stories.
 */
package com.drarenex.domain.story.model

data class Filter(
    val activityId: Int,
    val feelingId: Int
)
