/*
 * Holds one month for the adapter. Its toString prints only id and monthName and leaves out the
 * day list.
 */
package com.drarenex.android.calendar_screen.model

data class MonthCalendarItem(
    val id: Long,
    val month: Int,
    val monthName: String,
    val offset: Int,
    val items: List<DayCalendarItem>,
    val hasCurrent: Boolean
) {
    override fun toString(): String {
        return "MonthCalendarItem(id=$id, monthName = $monthName)"
    }
}
