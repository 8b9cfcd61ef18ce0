/*
 * Carries user indicator counts with the registration date as text, ready for mapping.
 */
package com.drarenex.data.indicator

class UserIndicatorRemote(
    val storiesCount: Int,
    val favoritesCount: Int,
    val registrationDate: String,
    val strikeCount: Int
)
