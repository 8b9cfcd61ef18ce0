/*
 * Shows gratitude items in a RecyclerView, choosing a header or entry layout from each item's type
 * value; ListAdapter diffs submitted lists with FeatureGratitudeEntryAdapterDiffCallback, and
 * tapping an entry row reports its position and item through select.
 */
package com.drarenex.android.main_screen.features.gratitude.entries.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.drarenex.android.R
import com.drarenex.android.main_screen.features.gratitude.entries.model.GratitudeEntryItem
import com.drarenex.android.main_screen.features.gratitude.entries.model.GratitudeEntryMain
import com.drarenex.android.util.inflate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_gratitude_entry.*

class FeatureGratitudeEntriesAdapter(val select: (Int, GratitudeEntryMain) -> Unit) :
    ListAdapter<GratitudeEntryItem, RecyclerView.ViewHolder>(
        FeatureGratitudeEntryAdapterDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Only HEADER gets the header layout; MAIN and any other type fall through to the
            // entry layout.
            GratitudeEntryItem.HEADER -> HeaderHolder(parent.inflate(R.layout.item_gratitude_entry_header))
            else -> MainHolder(parent.inflate(R.layout.item_gratitude_entry))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Headers carry no data, so only GratitudeEntryMain items are bound, and the safe cast
        // skips any holder that is not a MainHolder.
        when (item) {
            is GratitudeEntryMain -> {
                (holder as? MainHolder)?.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    inner class HeaderHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class MainHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // Clicks while the row has no adapter position are dropped; otherwise the item at that
            // position is passed to select.
            itemView.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { select(it, getItem(it) as GratitudeEntryMain) } }
        }

        fun bind(gratitudeEntryMain: GratitudeEntryMain) {
            date.text = gratitudeEntryMain.dateFormat
            // Every entry is shown with a fixed "1. " prefix, so text "Sunny walk" displays as "1.
            // Sunny walk".
            text.text = "1. ${gratitudeEntryMain.text}"
        }
    }
}
