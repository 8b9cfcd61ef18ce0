/*
 * Tells DiffUtil that two emotion rows are the same item when their ids match, and unchanged only
 * when the models are equal. A row that keeps its id but whose other data changes is therefore
 * rebound in place rather than replaced.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionModel

class EmotionAdapterDiffCallback : DiffUtil.ItemCallback<EmotionModel>() {

    override fun areItemsTheSame(oldItem: EmotionModel, newItem: EmotionModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EmotionModel, newItem: EmotionModel): Boolean {
        return oldItem == newItem
    }
}
