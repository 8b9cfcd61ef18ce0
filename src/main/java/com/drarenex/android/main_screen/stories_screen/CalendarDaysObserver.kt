/*
 * Reacts to loaded calendar pages by handing the days to the fragment's calendar adapter,
 * recording the last day's time in the view model and clearing the list's loading flag. The first
 * time the calendar container is still hidden and no detail story was opened, it waits one second,
 * updates the list pointer and fades the container in.
 */
package com.drarenex.android.main_screen.stories_screen

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.main_screen.stories_screen.model.CalendarDay
import com.drarenex.android.main_screen.stories_screen.view.StoriesCalendarRecyclerView

class CalendarDaysObserver(private val fragment: StoriesScreenFragment) :
    Observer<State<List<CalendarDay>>> {

    override fun onChanged(state: State<List<CalendarDay>>) {
        // Any state other than Success is ignored.
        if (state is State.Success) {
            state.data.let {
                // An empty page changes nothing, so lastTime keeps its earlier value.
                if (it.isNotEmpty()) {
                    fragment.storiesCalendarAdapter?.submitList(it)
                    // A page ending with a day whose time is T leaves vm.lastTime equal to T.
                    fragment.vm.lastTime = it.last().time
                    fragment.requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar)
                        .apply {
                            isLoading = false
                        }
                    // Alpha 0 means the container has not been revealed yet, so the delayed fade
                    // runs only until the first reveal and is skipped after a detail story click.
                    if (fragment.requireView().findViewById<LinearLayout>(R.id.calendarContainer).alpha == 0f
                        && !fragment.vm.detailStoryClicked
                    ) {
                        fragment.requireView().findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar)
                            .apply {
                                // After one second the list is looked up again (not at all once
                                // the view is gone), its pointer is updated, and the container
                                // fades to full opacity.
                                postDelayed({
                                    fragment.view?.findViewById<StoriesCalendarRecyclerView>(R.id.rvCalendar)
                                        ?.let { rvCalendar ->
                                            rvCalendar.updatePointer()
                                            fragment.requireView()
                                                .findViewById<LinearLayout>(R.id.calendarContainer)
                                                .animate().alpha(1f)
                                                .start()
                                        }
                                }, 1000L)
                            }
                    }
                }
            }
        }
    }
}
