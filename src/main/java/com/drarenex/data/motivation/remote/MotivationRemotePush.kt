/*
 * Holds a date string with quote and suggestion split into optional text fields.
 */
package com.drarenex.data.motivation.remote

data class MotivationRemotePush(
    val date: String,
    val quoteText: String?,
    val suggestionText: String?,
    val quoteAuthor: String?,
    val suggestionTag: String?,
)
