package com.drarenex.data.gratitude.remote

/**
 * Remote form of a gratitude, whose date string GratitudeRemoteMapper reads and writes.
 */
class GratitudeRemote(
    val id: Long,
    val date: String,
    val texts: List<String>
)
