/*
 * Lets DiffUtil match discovery items by id and treat a row as unchanged only when the old and new
 * models are equal.
 */
package com.drarenex.android.main_screen.features.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.features.model.DiscoveryItemModel

class DiscoveryAdapterDiffCallback : DiffUtil.ItemCallback<DiscoveryItemModel>() {
    override fun areItemsTheSame(oldItem: DiscoveryItemModel, newItem: DiscoveryItemModel): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: DiscoveryItemModel, newItem: DiscoveryItemModel): Boolean = oldItem == newItem
}
