/*
 * Value type for a motivation keyed by a Long date, where the quote and the suggestion may each be
 * absent.
 */
package com.drarenex.domain.motivation

data class Motivation(
    val date: Long,
    val quote: Quote?,
    val suggestion: Suggestion?
) {
    data class Quote(
        val text: String,
        val author: String
    )

    data class Suggestion(
        val text: String,
        val tag: String?
    )
}
