/*
 * Shows ActivityModel items as image tiles and reports each tap through select, with the tapped
 * item and its position. ListAdapter diffs each submitted list with ActivityAdapterDiffCallback,
 * and each Holder matches its image's enabled state and fades its shadow view to fit.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.adapter.ActivityAdapterDiffCallback
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityModel
import com.drarenex.android.util.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_activity_detail_edit.*
import kotlinx.android.synthetic.main.item_activity_detail_edit.view.*

class ActivityEditAdapter(val select: (ActivityModel, Int) -> Unit) :
        ListAdapter<ActivityModel, ActivityEditAdapter.Holder>(ActivityAdapterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(parent.inflate(R.layout.item_activity_detail_edit))


    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or a layout is
                // pending, so the tap is dropped rather than reading currentList at -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    select.invoke(currentList[position], position)
                }
            }
        }

        fun bind(activity: ActivityModel){
            containerView.image.setImageResource(activity.image)

            // Runs only when the view's state differs from the model, so rebinding an unchanged
            // item does not restart the fade.
            if(containerView.image.isEnabled != activity.isEnabled){
                containerView.image.setEnable(activity.isEnabled)
                // Enabled fades the shadow to alpha 1, disabled to 0, over 300 ms.
                var value = if(activity.isEnabled) 1f else 0f
                if(value != shadow.alpha){
                    shadow.animate().setDuration(300).alpha(value).start()
                }
            }
        }

    }
}
