/*
 * Shows one row per month in a RecyclerView. ListAdapter diffs each submitted MonthCalendarItem
 * list with CalendarDiffCallback, and onCreateViewHolder inflates item_calendar_item.
 * onBindViewHolder hands the item at that position to ViewHolder.bind, which puts the month title
 * in the title view and passes the offset, day list and a click callback to the MonthCalendarView.
 */
package com.drarenex.android.calendar_screen.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.calendar_screen.model.MonthCalendarItem
import com.drarenex.android.calendar_screen.view.MonthCalendarView
import com.drarenex.android.util.inflate
import com.drarenex.android.widget.is_textview.ISTextView
import kotlinx.android.extensions.LayoutContainer

class CalendarAdapter: ListAdapter<MonthCalendarItem, CalendarAdapter.ViewHolder>(CalendarDiffCallback()) {

    var selectedMonthIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_calendar_item))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(item: MonthCalendarItem) {
            containerView.findViewById<ISTextView>(R.id.title).apply {
                text = item.monthName
            }
            containerView.findViewById<MonthCalendarView>(R.id.days).apply {
                offsetFirst = item.offset
                list = item.items
                // The callback only sets current on the value it receives. The adapter does not
                // resubmit the list or signal a change afterwards.
                click = {
                        it.current = true
                }
            }
        }
    }
}
