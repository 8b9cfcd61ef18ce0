/*
 * Data-free list item whose type defaults to FOOTER.
 */
package com.drarenex.android.main_screen.features.gratitude.entry.model

data class GratitudeDetailFooterItem(override var type: Int = GratitudeDetailItem.FOOTER) :
    GratitudeDetailItem
