/*
 * One calendar day's number and timestamp, with a filled flag that can change.
 */
package com.drarenex.android.main_screen.stories_screen.model

data class CalendarDay(val day: Int, val time: Long, var filled: Boolean)
