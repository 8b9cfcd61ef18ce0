package com.drarenex.data.gratitude.remote

/**
 * Holds an optional id, a date as text, and a list of texts.
 */
class CreateGratitudeBody(
    val id: Long?,
    val date: String,
    val texts: List<String>
)
