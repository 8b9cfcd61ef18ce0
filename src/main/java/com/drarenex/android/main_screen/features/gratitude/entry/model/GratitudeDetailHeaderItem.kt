/*
 * List item with a display date string, typed HEADER by default.
 */
package com.drarenex.android.main_screen.features.gratitude.entry.model

data class GratitudeDetailHeaderItem(val date:String, override var type: Int = GratitudeDetailItem.HEADER) :
    GratitudeDetailItem
