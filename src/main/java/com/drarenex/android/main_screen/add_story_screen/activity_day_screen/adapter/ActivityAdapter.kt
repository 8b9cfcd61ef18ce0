/*
 * Shows ActivityModel items as item_activity_picker rows and reports taps to the caller through
 * select. ListAdapter uses ActivityAdapterDiffCallback to decide which rows change when a new list
 * is submitted. Each ViewHolder sets its click listener once, at creation, and looks up the tapped
 * item in currentList at tap time.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityModel
import com.drarenex.android.util.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_activity_picker.view.*

class ActivityAdapter(
    val select: (ActivityModel, pos: Int) -> Unit
) : ListAdapter<ActivityModel, ActivityAdapter.ViewHolder>(ActivityAdapterDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_activity_picker))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while a row is being removed or has not been laid
                // out yet. Such taps are dropped rather than indexing currentList with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                select(currentList[position], position)
            }
        }

        fun bind(activity: ActivityModel) {
            containerView.image.setImageResource(activity.image)
            containerView.title.text = activity.title.toLowerCase()
            // setEnable is called only when the state actually differs, so rebinding an unchanged
            // row leaves the image alone.
            if (containerView.image.isEnabled != activity.isEnabled)
                containerView.image.setEnable(activity.isEnabled)
        }
    }
}
