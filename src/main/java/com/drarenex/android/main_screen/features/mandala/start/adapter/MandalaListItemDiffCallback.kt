package com.drarenex.android.main_screen.features.mandala.start.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.features.mandala.start.model.MandalaListHeaderItem
import com.drarenex.android.main_screen.features.mandala.start.model.MandalaListItem
import com.drarenex.android.main_screen.features.mandala.start.model.Mandalatem

class MandalaListItemDiffCallback : DiffUtil.ItemCallback<Mandalatem>() {
    /**
     * The header matches the header; mandalas match by id.
     */
    override fun areItemsTheSame(oldItem: Mandalatem, newItem: Mandalatem): Boolean =
        (oldItem is MandalaListHeaderItem && newItem is MandalaListHeaderItem) ||
            (oldItem is MandalaListItem && newItem is MandalaListItem && oldItem.id == newItem.id)

    /**
     * The header has no content; a mandala is rebound when its premium, started or image changes.
     */
    override fun areContentsTheSame(oldItem: Mandalatem, newItem: Mandalatem): Boolean =
        oldItem is MandalaListHeaderItem || oldItem == newItem
}
