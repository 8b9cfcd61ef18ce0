/*
 * Converts data-layer days into calendar day models one for one, keeping their order; an empty
 * list gives an empty list.
 */
package com.drarenex.android.main_screen.stories_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.data.calendar.Day
import javax.inject.Inject

class CalendarDayMapper @Inject constructor() : Mapper<List<Day>, List<CalendarDay>>() {

    override suspend fun _map(i: List<Day>): List<CalendarDay> {
        return i.map { CalendarDay(it.day, it.time, it.isFilled) }
    }
}
