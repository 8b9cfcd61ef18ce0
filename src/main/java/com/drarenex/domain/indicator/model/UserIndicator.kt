/*
 * Value holding story, favorite and strike counts plus a Long registration value.
 */
package com.drarenex.domain.indicator.model

data class UserIndicator(
    val storiesCount: Int,
    val favoritesCount: Int,
    val registrationDate: Long,
    val strikeCount: Int
)
