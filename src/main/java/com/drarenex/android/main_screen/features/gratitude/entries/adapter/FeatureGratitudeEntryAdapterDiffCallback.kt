/*
 * Tells DiffUtil how rows of the gratitude entries list line up. Rows must share a type, and a
 * GratitudeEntryMain also needs a GratitudeEntryMain with an equal date on the other side. Matched
 * rows that are not equal are rebound in place.
 */
package com.drarenex.android.main_screen.features.gratitude.entries.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.features.gratitude.entries.model.GratitudeEntryItem
import com.drarenex.android.main_screen.features.gratitude.entries.model.GratitudeEntryMain

class FeatureGratitudeEntryAdapterDiffCallback : DiffUtil.ItemCallback<GratitudeEntryItem>() {
    /**
     * The header matches the header; entries match by their day.
     */
    override fun areItemsTheSame(oldItem: GratitudeEntryItem, newItem: GratitudeEntryItem): Boolean =
        oldItem.type == newItem.type &&
            (oldItem !is GratitudeEntryMain || oldItem.date == (newItem as? GratitudeEntryMain)?.date)

    /**
     * Any field difference seen by equals, even with the date unchanged, counts as a content
     * change.
     */
    override fun areContentsTheSame(oldItem: GratitudeEntryItem, newItem: GratitudeEntryItem): Boolean =
        oldItem == newItem
}
