/*
 * Int picker values match only when equal, so a changed value is handled as a removal plus an
 * insertion, never as a rebind.
 */
package com.drarenex.android.main_screen.profile_screen.edit.view

import androidx.recyclerview.widget.DiffUtil

class TImePickerDiffUtilCallback : DiffUtil.ItemCallback<Int>() {
   override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
   override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
}
