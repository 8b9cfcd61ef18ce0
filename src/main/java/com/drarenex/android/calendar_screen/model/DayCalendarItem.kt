/*
 * Holds one day cell. Only current is mutable, so it can be flipped in place.
 */
package com.drarenex.android.calendar_screen.model

data class DayCalendarItem(
    val day: Int,
    val filled: Boolean = true,
    val enabled: Boolean = true,
    var current: Boolean
)
