/*
 * Common type for detail rows. Values 1 to 3 select header, main or footer.
 */
package com.drarenex.android.main_screen.features.gratitude.entry.model

interface GratitudeDetailItem {
    var type: Int

    companion object {
        const val HEADER = 1
        const val MAIN = 2
        const val FOOTER = 3
    }
}
