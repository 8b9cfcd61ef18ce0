/*
 * A day of the month with its timestamp; getDays sets isFilled afterwards.
 */
package com.drarenex.data.calendar

class Day(
    val day: Int,
    val time: Long,
    var isFilled: Boolean = false
)
