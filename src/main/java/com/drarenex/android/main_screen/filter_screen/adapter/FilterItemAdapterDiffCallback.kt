/*
 * Matches filter items by id for moves and by equality for content.
 */
package com.drarenex.android.main_screen.filter_screen.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.filter_screen.model.FilterItemModel

class FilterItemAdapterDiffCallback : DiffUtil.ItemCallback<FilterItemModel>() {
    override fun areItemsTheSame(oldItem: FilterItemModel, newItem: FilterItemModel) = oldItem.id == newItem.id
    /**
     * FilterItemModel does not override equals, so only the same instance counts as unchanged.
     */
    override fun areContentsTheSame(oldItem: FilterItemModel, newItem: FilterItemModel) = oldItem == newItem
}
