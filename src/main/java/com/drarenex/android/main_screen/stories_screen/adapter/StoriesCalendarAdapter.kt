/*
 * Shows calendar days in a RecyclerView and diffs submitted lists with CalendarDayDiffCallback.
 * Positions below 3 get a disabled holder with no click handling, and every other position gets a
 * clickable holder that passes its adapter position to action. updateFilled changes one day's
 * filled flag in place and redraws that cell.
 */
package com.drarenex.android.main_screen.stories_screen.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.stories_screen.model.CalendarDay
import com.drarenex.android.util.inflate

class StoriesCalendarAdapter(val action: (position: Int) -> Unit) :
        ListAdapter<CalendarDay, RecyclerView.ViewHolder>(CalendarDayDiffCallback()) {

    companion object {
        private const val TYPE_CALENDAR = 1
        private const val TYPE_DISABLED_CALENDAR = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == TYPE_CALENDAR) {
                StoriesCalendarHolder(parent.inflate(R.layout.item_calendar_day), action)
            } else {
                StoriesCalendarDisabledHolder(parent.inflate(R.layout.item_calendar_day_disabled))
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoriesCalendarHolder) {
            holder.bind(getItem(position))
        } else if (holder is StoriesCalendarDisabledHolder) {
            holder.bind(getItem(position))
        }
    }

    /**
     * This mutates the CalendarDay held in currentList instead of submitting a new list, so no
     * diff runs and only notifyItemChanged makes the cell rebind. The cell is redrawn even when
     * the flag already matched. A pos outside currentList throws.
     */
    fun updateFilled(pos: Int, isFilled: Boolean) {
        if (currentList[pos].filled != isFilled) {
            currentList[pos].filled = isFilled
        }
        notifyItemChanged(pos)
    }

    // The first three cells are shown as disabled days
    override fun getItemViewType(position: Int): Int =
            if (position < 3) TYPE_DISABLED_CALENDAR else TYPE_CALENDAR

}
