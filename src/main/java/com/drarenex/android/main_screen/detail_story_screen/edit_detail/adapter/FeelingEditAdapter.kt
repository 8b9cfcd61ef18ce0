/*
 * Shows FeelingModel items as image tiles in the item_activity_detail_edit layout and passes each
 * tapped feeling and its position to select. Lists are diffed by id with
 * FeelingAdapterDiffCallback, and each Holder matches its image's enabled state and fades its
 * shadow view to fit.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingModel
import com.drarenex.android.util.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_activity_detail_edit.*
import kotlinx.android.synthetic.main.item_activity_detail_edit.view.*

class FeelingEditAdapter(val select: (FeelingModel, Int) -> Unit) :
        ListAdapter<FeelingModel, FeelingEditAdapter.Holder>(FeelingAdapterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(parent.inflate(R.layout.item_activity_detail_edit))


    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // A holder at NO_POSITION, being removed or awaiting layout, ignores the tap, so
                // currentList is never read at -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                select.invoke(currentList[position], position)
            }
        }

        fun bind(activity: FeelingModel){
            containerView.image.setImageResource(activity.image)

            // Skipped when the image already shows the model's state, so rebinding an unchanged
            // feeling does not replay the animation.
            if(containerView.image.isEnabled != activity.isEnabled){
                containerView.image.setEnable(activity.isEnabled)
                // For example, isEnabled true targets alpha 1f, and the 300 ms fade starts only if
                // the shadow is not already at that alpha.
                var value = if(activity.isEnabled) 1f else 0f
                if(value != shadow.alpha){
                    shadow.animate().setDuration(300).alpha(value).start()
                }
            }
        }

    }
}
