/*
 * Tells ListAdapter how to diff month lists. Both checks compare only id, so a month whose days
 * change but whose id stays the same counts as unchanged and is not rebound.
 */
package com.drarenex.android.calendar_screen.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.calendar_screen.model.MonthCalendarItem

class CalendarDiffCallback : DiffUtil.ItemCallback<MonthCalendarItem>() {

    override fun areItemsTheSame(oldItem: MonthCalendarItem, newItem: MonthCalendarItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MonthCalendarItem, newItem: MonthCalendarItem): Boolean {
        return oldItem.id == newItem.id
    }
}
