/*
 * Shows a gratitude entry's items in a RecyclerView, choosing one of three layouts per row. Each
 * item's own type value becomes the view type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder writes text only into header and main rows. Footer rows keep their inflated
 * layout unchanged.
 */
package com.drarenex.android.main_screen.features.gratitude.entry.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailHeaderItem
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailItem
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailMainItem
import com.drarenex.android.util.inflate
import com.drarenex.android.widget.is_textview.ISTextView
import kotlinx.android.extensions.LayoutContainer

class FeatureGratitudeDetailAdapter :
    ListAdapter<GratitudeDetailItem, RecyclerView.ViewHolder>(FeatureGratitudeDetailAdapterDiffCallback()) {
    /**
     * The item's type field is the view type, so HEADER (1), MAIN (2) and FOOTER (3) pick the
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than FOOTER or HEADER, MAIN included, gets the main layout.
        return when (viewType) {
            GratitudeDetailItem.FOOTER -> FooterItem(parent.inflate(R.layout.item_gratitude_entry_detail_footer))
            GratitudeDetailItem.HEADER -> HeaderHolder(parent.inflate(R.layout.item_gratitude_entry_detail_header))
            else -> MainHolder(parent.inflate(R.layout.item_gratitude_entry_detail))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gratitudeItem = getItem(position)
        // Footer items match neither branch and are never bound. The as? casts skip binding when
        // an item's class and its type field disagree.
        if (gratitudeItem is GratitudeDetailMainItem)
            (holder as? MainHolder)?.bind(gratitudeItem)
        else if (gratitudeItem is GratitudeDetailHeaderItem)
            (holder as? HeaderHolder)?.bind(gratitudeItem)
    }

    inner class MainHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(gratitudeItemMain: GratitudeDetailMainItem) {
            val view = containerView.findViewById<ISTextView>(R.id.input)
            // For pos 2 and text "Family" this shows "2. Family". The layout must contain an input
            // view, or !! throws.
            view!!.text = gratitudeItemMain.pos.toString() + ". " + gratitudeItemMain.text
        }
    }

    inner class HeaderHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(header: GratitudeDetailHeaderItem) {
            val view = containerView.findViewById<ISTextView>(R.id.date)
            // The date arrives as a ready string and is shown unchanged.
            view!!.text = header.date
        }
    }

    inner class FooterItem(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
