/*
 * RecyclerView list adapter that shows Day items, compared with DayDiffCallback, each in a row
 * inflated from item_calendar_day. Binding writes the day number as text into the row's dayTv
 * view.
 */
package com.drarenex.android.test

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.drarenex.android.R
import com.drarenex.android.util.inflate
import com.drarenex.android.widget.is_textview.ISTextView
import kotlinx.android.extensions.LayoutContainer

class TestCalendarAdapter : ListAdapter<Day, TestCalendarAdapter.Holder>(DayDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            parent.inflate(
                R.layout.item_calendar_day,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(item: Day) {
            // Looks up dayTv again on every bind instead of keeping it in the holder.
            containerView.findViewById<ISTextView>(R.id.dayTv).text = item.day.toString()
        }
    }
}
