/*
 * Shows discovery items in a RecyclerView, giving position 0 a FirstDiscoveryHolder with its own
 * layout and every other position a DiscoveryHolder. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back by
 * that same type before binding. Each holder gets the action callback to run when an item is
 * tapped, and list changes are diffed with DiscoveryAdapterDiffCallback.
 */
package com.drarenex.android.main_screen.features.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.features.adapter.holder.DiscoveryHolder
import com.drarenex.android.main_screen.features.adapter.holder.FirstDiscoveryHolder
import com.drarenex.android.main_screen.features.model.DiscoveryItemModel
import com.drarenex.android.util.inflate

class DiscoveryScreenAdapter(val action: (DiscoveryItemModel) -> Unit) : ListAdapter<DiscoveryItemModel, RecyclerView.ViewHolder>(DiscoveryAdapterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FIRST_HOLDER)
            FirstDiscoveryHolder(parent.inflate(R.layout.item_discovery_first), action)
        else
            DiscoveryHolder(parent.inflate(R.layout.item_discovery), action)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == FIRST_HOLDER) {
            val holderFirst = holder as FirstDiscoveryHolder
            holderFirst.bind(getItem(position))
        } else {
            val discoveryHolder = holder as DiscoveryHolder
            discoveryHolder.bind(getItem(position))
        }

    }

    /**
     * For example, position 0 gives FIRST_HOLDER (1) and positions 1, 2 and onward give HOLDER
     * (2). The casts in onBindViewHolder rely on this mapping matching onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) FIRST_HOLDER else HOLDER

    companion object {
        private const val FIRST_HOLDER = 1
        private const val HOLDER = 2
    }
}
