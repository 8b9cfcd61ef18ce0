/*
 * Holds a date string with an optional quote and suggestion.
 */
package com.drarenex.data.motivation.remote

import com.drarenex.domain.motivation.Motivation

data class MotivationRemote(
    val date: String,
    val quote: Motivation.Quote?,
    val suggestion: Motivation.Suggestion?,
)
