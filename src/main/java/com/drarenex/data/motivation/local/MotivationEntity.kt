package com.drarenex.data.motivation.local

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "motivations")
class MotivationEntity(
    @PrimaryKey val date: Long,
    @Embedded(prefix = "quote") val quote: Quote?,
    @Embedded(prefix = "suggestion") val suggestion: Suggestion?
) {
    /**
     * Room reads this back as null when all its columns are null.
     */
    data class Quote(
        @ColumnInfo(name = "text") val textQuote: String,
        @ColumnInfo(name = "author") val authorQuote: String
    )

    data class Suggestion(
        @ColumnInfo(name = "text") val textSuggestion: String,
        @ColumnInfo(name = "tag") val tagSuggestion: String?
    )
}
