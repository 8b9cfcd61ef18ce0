/*
 * Holds one day number the calendar adapter shows as text.
 */
package com.drarenex.android.test

data class Day(
    val day: Int
)
