/*
 * Row contract; the type value HEADER or MAIN picks the row's view.
 */
package com.drarenex.android.main_screen.features.gratitude.entries.model

interface GratitudeEntryItem {
    companion object {
        const val HEADER = 1
        const val MAIN = 2
    }

    var type: Int
}
