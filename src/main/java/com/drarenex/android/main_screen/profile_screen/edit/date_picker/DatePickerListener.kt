/*
 * Receives the saved hour and minute, with one method for each reminder type.
 */
package com.drarenex.android.main_screen.profile_screen.edit.date_picker

interface DatePickerListener {
    fun eveningTime(hour: Int, minute: Int)
    fun morningTime(hour: Int, minute: Int)
}
