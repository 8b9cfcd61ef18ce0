/*
 * Common type for list rows; type holds HEADER, MAIN or FOOTER, which picks the layout.
 */
package com.drarenex.android.main_screen.features.gratitude.main.model

interface GratitudeItem {
    var type: Int
    companion object{
        const val HEADER = 1
        const val MAIN = 2
        const val FOOTER = 3
    }
}
