/*
 * Binds a clickable calendar cell: it shows the day number and shows the filled marker only when
 * the day is filled.
 */
package com.drarenex.android.main_screen.stories_screen.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.stories_screen.model.CalendarDay
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView
import kotlinx.android.extensions.LayoutContainer

class StoriesCalendarHolder(containerView: View, val action: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    override val containerView: View = containerView

    init {
        // The listener is set once per holder and reads adapterPosition at tap time, so it reports
        // the current position after rebinding. It can be NO_POSITION (-1) while an item is being
        // removed.
        itemView.setOnClickListener { action(adapterPosition) }
    }

    fun bind(day: CalendarDay) {
        with(containerView) {
            findViewById<ISTextView>(R.id.dayTv).text = day.day.toString()
            findViewById<ISContainer>(R.id.filled).visibility = if (day.filled) View.VISIBLE else View.GONE
        }
    }

}
