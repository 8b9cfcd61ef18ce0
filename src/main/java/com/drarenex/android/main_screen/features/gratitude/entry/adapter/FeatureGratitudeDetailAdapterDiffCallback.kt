/*
 * Tells DiffUtil which rows of the gratitude detail list are the same item. After the type check,
 * a GratitudeDetailMainItem needs another one with an equal pos, and a GratitudeDetailHeaderItem
 * needs one with an equal date. Any other row matches on type alone, and content is compared by
 * equals.
 */
package com.drarenex.android.main_screen.features.gratitude.entry.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailHeaderItem
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailItem
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailMainItem

class FeatureGratitudeDetailAdapterDiffCallback : DiffUtil.ItemCallback<GratitudeDetailItem>() {
    /**
     * Rows match by type, numbered rows also by position and the header by its date.
     */
    override fun areItemsTheSame(oldItem: GratitudeDetailItem, newItem: GratitudeDetailItem): Boolean =
        oldItem.type == newItem.type && when (oldItem) {
            is GratitudeDetailMainItem -> oldItem.pos == (newItem as? GratitudeDetailMainItem)?.pos
            is GratitudeDetailHeaderItem -> oldItem.date == (newItem as? GratitudeDetailHeaderItem)?.date
            else -> true
        }

    /**
     * For example, a numbered row that stays at pos 2 but whose other fields change fails equals
     * and is rebound where it is.
     */
    override fun areContentsTheSame(oldItem: GratitudeDetailItem, newItem: GratitudeDetailItem): Boolean =
        oldItem == newItem
}
