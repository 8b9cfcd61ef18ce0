/*
 * DiffUtil matches calendar days by timestamp. A day whose time is kept but whose other fields
 * differ under equals is rebound in place.
 */
package com.drarenex.android.main_screen.stories_screen.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drarenex.android.main_screen.stories_screen.model.CalendarDay

class CalendarDayDiffCallback : DiffUtil.ItemCallback<CalendarDay>() {
    /**
     * Days are matched by their timestamp.
     */
    override fun areItemsTheSame(oldItem: CalendarDay, newItem: CalendarDay) = oldItem.time == newItem.time
    override fun areContentsTheSame(oldItem: CalendarDay, newItem: CalendarDay) = oldItem == newItem
}
