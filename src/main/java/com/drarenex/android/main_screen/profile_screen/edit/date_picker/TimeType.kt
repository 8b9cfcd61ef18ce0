/*
 * Passed between fragments by ordinal, so the order of the entries must stay the same.
 */
package com.drarenex.android.main_screen.profile_screen.edit.date_picker

enum class TimeType {
    MORNING,
    EVENING
}
