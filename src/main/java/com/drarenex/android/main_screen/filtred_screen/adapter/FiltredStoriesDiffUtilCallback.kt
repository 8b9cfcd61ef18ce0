/*
 * Tells the list adapter that two stories are the same item when their ids match, and that a
 * rebind can be skipped only when the models are == equal.
 */
package com.drarenex.android.main_screen.filtred_screen.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.filtred_screen.model.FiltredStoryModel

class FiltredStoriesDiffUtilCallback : DiffUtil.ItemCallback<FiltredStoryModel>() {
  override fun areItemsTheSame(oldItem: FiltredStoryModel, newItem: FiltredStoryModel): Boolean =
    oldItem.id == newItem.id

  override fun areContentsTheSame(oldItem: FiltredStoryModel, newItem: FiltredStoryModel): Boolean =
    oldItem == newItem
}
