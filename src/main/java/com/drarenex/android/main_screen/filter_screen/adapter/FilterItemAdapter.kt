/*
 * Shows filter items in a RecyclerView, each as a FilterItemImageView with a shadow view, and
 * passes taps to `select` with the holder's position and the bound item. ListAdapter compares
 * submitted lists with FilterItemAdapterDiffCallback. On bind, the model's canSelect becomes the
 * image's isActive and the model's isEnabled becomes the view's enabled state, and then
 * chooseState animates the colours.
 */
package com.drarenex.android.main_screen.filter_screen.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.filter_screen.model.FilterItemModel
import com.drarenex.android.util.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_filter_item.*

class FilterItemAdapter(
        private val select: ((position: Int, item: FilterItemModel) -> Unit)
) : ListAdapter<FilterItemModel, FilterItemAdapter.Holder>(FilterItemAdapterDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(parent.inflate(R.layout.item_filter_item))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(getItem(position))

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(filterItem: FilterItemModel) {
            with(filterItem) {
                this@Holder.image.setImageResource(image)
                itemView.setOnClickListener {
                    // adapterPosition is read when the tap happens, not at bind time, so it
                    // follows later moves of the item.
                    select(adapterPosition, this)
                }
                itemView.isClickable = canSelect
                if (this@Holder.image.isActive != canSelect)
                    this@Holder.image.isActive = canSelect
                if (this@Holder.image.isEnabled != isEnabled)
                    this@Holder.image.isEnabled = isEnabled
                // This runs on every bind and restarts the animators from the current colours, so
                // an unchanged state shows no jump.
                this@Holder.image.chooseState()

                // An enabled item fades the shadow in to 1 over 300 ms, and a disabled one fades
                // it out to 0.
                val alpha =
                        if (isEnabled)
                            1f
                        else
                            0f
                if (shadow.alpha != alpha)
                    shadow.animate()
                            .setDuration(300)
                            .alpha(alpha)
                            .start()
            }
        }
    }
}
