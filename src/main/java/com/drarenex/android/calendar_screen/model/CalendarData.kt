/*
 * Wraps the mutable list of months that the mapper builds for the calendar screen.
 */
package com.drarenex.android.calendar_screen.model

class CalendarData(var list: ArrayList<MonthCalendarItem>)
