/*
 * Builds day lists and month grids for a calendar on Dispatchers.Default. getDays pages backwards
 * a month at a time and marks the days that have a story. getYear yields twelve Month grids per
 * offset through generateMonth, which relies on isDayBefore, isDayEqual and getDayOffset.
 */
package com.drarenex.data.calendar

import com.drarenex.domain.story.StoryRepository

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class CalendarProducer @Inject constructor(private val storyRepository: StoryRepository) {

    /**
     * Pass 0 for the first page. Otherwise pass the time of the oldest Day returned, and the month
     * before it comes back in descending order.
     */
    suspend fun getDays(lastTime: Long): List<Day> = withContext(Dispatchers.Default) {
        val days = if (lastTime == 0L) {
            val startCalendar = Calendar.getInstance()
            with(startCalendar) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // The first page runs from three days ahead down to day 1 at midnight, so the 10th
                // gives 13..1. In a 31-day month, the 30th gives only 2 and 1 of the next month.
                add(Calendar.DAY_OF_MONTH, 3)
            }

            (startCalendar.get(Calendar.DAY_OF_MONTH) downTo 1).map {
                val calendar = Calendar.getInstance()
                calendar.time = startCalendar.time
                calendar.set(Calendar.DAY_OF_MONTH, it)
                Day(
                    it,
                    calendar.time.time
                )
            }
        } else {
            val startCalendar = Calendar.getInstance()
            startCalendar.time = Date(lastTime)
            // Stepping back from day 1 of March lands in February, so days 28 (or 29) down to 1
            // are listed, and lastTime's clock time is kept.
            startCalendar.add(Calendar.DAY_OF_MONTH, -1)
            (startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) downTo 1)
                .map {
                    val calendar = Calendar.getInstance()
                    calendar.time = startCalendar.time
                    calendar.set(Calendar.DAY_OF_MONTH, it)
                    Day(it, calendar.time.time)
                }
        }
        // Runs one repository lookup per day, one after another. A day is filled when a story
        // exists for its time.
        days.forEach { it.isFilled = storyRepository.getStoryByDate(it.time) != null }
        return@withContext days
    }

    /**
     * Offset 0 covers five months ahead through six months back. Each step of offsetYear shifts
     * that window by twelve, so -1 gives month offsets -7 down to -18.
     */
    suspend fun getYear(offsetYear: Int, currentDay: Calendar = Calendar.getInstance()): List<Month> = withContext(Dispatchers.Default) {
        if (offsetYear != 0) {
            // Twelve months per year, newest first, as for offset 0.
            (offsetYear * 12 + 5).downTo(offsetYear * 12 - 6).map { generateMonth(it, currentDay) }
        } else {
            5.downTo(-6).map { generateMonth(it, currentDay) }
        }
    }

    private fun generateMonth(monthOffset: Int, currentDay: Calendar): Month {
        val now = Calendar.getInstance()
        now.time = currentDay.time
        // Adding months clamps the day, so the 31st moved into a 30-day month becomes the 30th.
        // getActualMaximum then gives that month's length.
        now.add(Calendar.MONTH, monthOffset)
        val dayCount = now.getActualMaximum(Calendar.DAY_OF_MONTH)
        val offset = getDayOffset(now)
        val list = (1..dayCount).map {
            val beforeDay = isDayBefore(it, now)
            val isNow = isDayEqual(it, now)
            // A day is enabled up to and including the real today, and current compares it with
            // currentDay. This call zeroes currentDay's clock fields in place.
            val isCurrentDay = isDayEqual(it, now, currentDay)
            Month.Day(it, beforeDay || isNow, isCurrentDay)
        }
        return Month(
            now.get(Calendar.MONTH),
            now.time.time,
            now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) ?: "",
            now.get(Calendar.YEAR),
            list,
            offset
        )
    }

    private fun isDayBefore(monthDay: Int, calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        with(today) {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val checkDay = Calendar.getInstance()
        with(checkDay) {
            time = calendar.time
            set(Calendar.DAY_OF_MONTH, monthDay)
            with(this) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }
        // The comparison is strictly before today's midnight, so today itself gives false.
        return checkDay.time.before(today.time)
    }

    private fun isDayEqual(
        monthDay: Int,
        calendar: Calendar,
        originalCalendar: Calendar = Calendar.getInstance()
    ): Boolean {
        // The third argument is changed here, not copied.
        with(originalCalendar) {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val checkCalendar = Calendar.getInstance()
        with(checkCalendar) {
            time = calendar.time
            set(Calendar.DAY_OF_MONTH, monthDay)
            with(this) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }
        return checkCalendar.time == originalCalendar.time
    }

    private fun getDayOffset(calendar: Calendar): Int {
        val firstDay = Calendar.getInstance()
        with(firstDay) {
            time = calendar.time
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this gives 0 to 6 blank cells before
        // day 1 in a Sunday-first grid.
        return firstDay.get(Calendar.DAY_OF_WEEK) - 1
    }
}
