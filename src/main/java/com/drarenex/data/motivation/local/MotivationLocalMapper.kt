/*
 * Converts between the stored MotivationEntity and the domain Motivation, field by field in both
 * directions. Null input gives null output either way. A null quote or suggestion stays null
 * instead of becoming an empty object, so an entity built by _mapReverse maps back through _map
 * with the same values.
 */
package com.drarenex.data.motivation.local

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.motivation.Motivation
import javax.inject.Inject

class MotivationLocalMapper @Inject constructor() : Mapper<MotivationEntity?, Motivation?>() {
    override suspend fun _map(from: MotivationEntity?): Motivation? =
        from?.let {
            Motivation(
                date = from.date,
                quote = from.quote?.let {
                    Motivation.Quote(
                        text = from.quote.textQuote,
                        author = from.quote.authorQuote
                    )
                },
                suggestion = from.suggestion?.let {
                    Motivation.Suggestion(
                        text = from.suggestion.textSuggestion,
                        tag = from.suggestion.tagSuggestion
                    )
                }
            )
        }

    override suspend fun _mapReverse(from: Motivation?): MotivationEntity? =
        from?.let {
            MotivationEntity(
                date = from.date,
                quote = from.quote?.let {
                    MotivationEntity.Quote(
                        textQuote = from.quote.text,
                        authorQuote = from.quote.author
                    )
                },
                suggestion = from.suggestion?.let {
                    MotivationEntity.Suggestion(
                        textSuggestion = from.suggestion.text,
                        tagSuggestion = from.suggestion.tag
                    )
                }
            )
        }
}
