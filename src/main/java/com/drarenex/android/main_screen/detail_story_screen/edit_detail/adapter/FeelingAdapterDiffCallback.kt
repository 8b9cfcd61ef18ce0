/*
 * Tells ListAdapter how FeelingModel lists differ: entries with the same id are the same item, and
 * that item is rebound only when equals reports a change.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingModel

class FeelingAdapterDiffCallback() : DiffUtil.ItemCallback<FeelingModel>() {
    override fun areItemsTheSame(oldItem: FeelingModel, newItem: FeelingModel): Boolean
            = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FeelingModel, newItem: FeelingModel): Boolean
            = oldItem == newItem

}
