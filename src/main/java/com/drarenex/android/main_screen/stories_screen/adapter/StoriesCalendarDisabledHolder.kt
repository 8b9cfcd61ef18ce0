/*
 * Binds a CalendarDay into a disabled calendar cell. It shows the day number and always hides the
 * filled marker, whatever the day's filled flag is. It sets no click listener, so taps on these
 * cells do nothing.
 */
package com.drarenex.android.main_screen.stories_screen.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.stories_screen.model.CalendarDay
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_textview.ISTextView
import kotlinx.android.extensions.LayoutContainer

class StoriesCalendarDisabledHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    override val containerView: View = containerView
    fun bind(day: CalendarDay) {
        with(containerView) {
            findViewById<ISTextView>(R.id.dayTv).text = day.day.toString()
            findViewById<ISContainer>(R.id.filled).visibility = View.GONE
        }
    }

}
