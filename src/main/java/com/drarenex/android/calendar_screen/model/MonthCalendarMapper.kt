/*
 * Converts data-layer months into CalendarData, making one MonthCalendarItem per Month and copying
 * each day into a DayCalendarItem.
 */
package com.drarenex.android.calendar_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.data.calendar.Month
import javax.inject.Inject

class MonthCalendarMapper @Inject constructor()
    : Mapper<List<Month>, CalendarData>() {

    override suspend fun _map(from: List<Month>): CalendarData {
        var hasCurrent = false
        // hasCurrent is reset for each month and set while that month's days are mapped. Because
        // items comes before hasCurrent in the argument list, the flag is complete when it is
        // read.
        val data = from.map { month ->
            hasCurrent = false
            // id comes from Month.time. monthName joins the name with the last two digits of the
            // year, so May and 2024 give "May, 24".
            MonthCalendarItem(
                id = month.time,
                month = month.id,
                monthName = "${month.name}, ${month.year.toString().takeLast(2)}",
                offset = month.daysOffset,
                items = month.days.map {
                    if (it.current) hasCurrent = true
                    // filled is always false here, overriding the default of true.
                    DayCalendarItem(
                        day = it.day,
                        filled = false,
                        enabled = it.enabled,
                        current = it.current
                    )

                },
                hasCurrent = hasCurrent
            )
        }
        return CalendarData(ArrayList(data))
    }
}
