/*
 * DiffUtil matches Day rows by their day field and rebinds them when equals reports a difference.
 */
package com.drarenex.android.test

import androidx.recyclerview.widget.DiffUtil

class DayDiffCallback : DiffUtil.ItemCallback<Day>() {
    override fun areItemsTheSame(oldItem: Day, newItem: Day) = oldItem.day == newItem.day

    override fun areContentsTheSame(oldItem: Day, newItem: Day) = oldItem == newItem
}
