/*
 * Room row for one motivation, keyed by date. The quote and suggestion fields are embedded as
 * columns of this same table.
 */
package com.drarenex.data.motivation.local

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "motivation")
class MotivationEntity(
    @PrimaryKey val date: Long,
    @Embedded val quote: Quote?,
    @Embedded val suggestion: Suggestion?
) {
    data class Quote(
        val textQuote: String,
        val authorQuote: String
    )

    data class Suggestion(
        val textSuggestion: String,
        val tagSuggestion: String?
    )
}
