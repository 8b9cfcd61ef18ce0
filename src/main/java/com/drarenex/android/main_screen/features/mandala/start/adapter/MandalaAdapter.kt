/*
 * Shows mandala items in a RecyclerView with a header row first, then item rows whose layout
 * alternates by position. getItemViewType picks the layout that onCreateViewHolder inflates. Only
 * item rows are bound; the header row just forwards clicks on its benefits view to the benefits
 * callback. Tapping an item passes the item at that position to action.
 */
package com.drarenex.android.main_screen.features.mandala.start.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.drarenex.android.R
import com.drarenex.android.main_screen.features.mandala.start.model.MandalaListItem
import com.drarenex.android.main_screen.features.mandala.start.model.Mandalatem
import com.drarenex.android.util.glide
import com.drarenex.android.util.inflate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_mandala_header_list.view.benefits
import kotlinx.android.synthetic.main.item_mandala_list_left.view.iv
import kotlinx.android.synthetic.main.item_mandala_list_left.view.premiumIv
import kotlinx.android.synthetic.main.item_mandala_list_left.view.started

class MandalaAdapter(val action: (MandalaListItem) -> Unit,
                     val benefits: () -> Unit
) : ListAdapter<Mandalatem, RecyclerView.ViewHolder>(MandalaListItemDiffCallback()) {


    companion object {
        /**
         * The values 1, 2 and 3 serve only as view type keys returned by getItemViewType.
         */
        const val HEADER = 0b001
        const val COMMON_LEFT = 0b010
        const val COMMON_RIGHT = 0b011
    }

    /**
     * Any view type other than HEADER and COMMON_LEFT, which here means COMMON_RIGHT, gets the
     * right-hand item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =

        when (viewType) {
            HEADER -> HolderHeader(parent.inflate(R.layout.item_mandala_header_list))
            COMMON_LEFT -> Holder(parent.inflate(R.layout.item_mandala_list_left))
            else -> Holder(parent.inflate(R.layout.item_mandala_list_right))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder is never bound, so position 0 never reaches the cast to
        // MandalaListItem.
        if (holder is Holder){
            holder.bind(getItem(position) as MandalaListItem)
        }
    }

    /**
     * Position 0 is the header. After it, odd positions get the left layout and even ones the
     * right: 1 is left, 2 is right, 3 is left.
     */
    override fun getItemViewType(position: Int): Int =
            if (position == 0) HEADER else (if (position % 2 == 0 && position != 1) COMMON_RIGHT else COMMON_LEFT)

    inner class HolderHeader(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {

            containerView.benefits.setOnClickListener {
                benefits()
            }
        }
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            containerView.iv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // adapterPosition is NO_POSITION while the holder is detached from the adapter's data,
            // for example during removal. Taps in that state are ignored instead of reading an
            // invalid index.
            itemView.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { action(getItem(it) as MandalaListItem) } }
        }

        fun bind(mandalaListItem: MandalaListItem) {

            containerView.started.visibility = if (mandalaListItem.isStarted) View.VISIBLE else View.GONE
            containerView.premiumIv.visibility = if (mandalaListItem.isPremium) View.GONE else View.VISIBLE
            containerView.iv.glide(mandalaListItem.image, animate = true)
        }
    }
}
