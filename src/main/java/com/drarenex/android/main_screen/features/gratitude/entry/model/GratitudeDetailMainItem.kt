/*
 * Numbered entry row with position and text, typed MAIN by default.
 */
package com.drarenex.android.main_screen.features.gratitude.entry.model

data class GratitudeDetailMainItem(val pos: Int, val text: String, override var type: Int = GratitudeDetailItem.MAIN) :
    GratitudeDetailItem
