/*
 * Tells DiffUtil how gratitude list rows line up: a GratitudeItemMain needs a GratitudeItemMain of
 * the same type and pos, while other rows need only the same type. Matched rows that are not equal
 * are rebound in place.
 */
package com.drarenex.android.main_screen.features.gratitude.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItem
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItemMain

class FeatureGratitudeAdapterDiffCallback : DiffUtil.ItemCallback<GratitudeItem>() {
    /**
     * Header and footer rows match by type; numbered rows also by position.
     */
    override fun areItemsTheSame(oldItem: GratitudeItem, newItem: GratitudeItem): Boolean =
        oldItem.type == newItem.type &&
            (oldItem !is GratitudeItemMain || oldItem.pos == (newItem as? GratitudeItemMain)?.pos)

    /**
     * For example, a numbered row whose pos stays 3 but whose content changes is redrawn, not
     * removed and reinserted.
     */
    override fun areContentsTheSame(oldItem: GratitudeItem, newItem: GratitudeItem): Boolean =
        oldItem == newItem
}
