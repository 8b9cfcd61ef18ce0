/*
 * Compares rows for ListAdapter: a matching id means the same row, and data-class equality over
 * all five fields decides whether that row is rebound.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityModel

class ActivityAdapterDiffCallback : DiffUtil.ItemCallback<ActivityModel>() {

    override fun areItemsTheSame(oldItem: ActivityModel, newItem: ActivityModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ActivityModel, newItem: ActivityModel): Boolean {
        return oldItem == newItem
    }
}
