/*
 * A month grid with a zero-based month id, its days, and daysOffset leading Sunday-first blank
 * cells.
 */
package com.drarenex.data.calendar

class Month(
    val id: Int,
    val time: Long,
    val name: String,
    val year: Int,
    val days: List<Day>,
    val daysOffset: Int
) {
    class Day(
        val day: Int,
        val enabled: Boolean,
        val current: Boolean
    )
}
