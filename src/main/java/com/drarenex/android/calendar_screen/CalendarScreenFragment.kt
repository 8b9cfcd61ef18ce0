/*
 * Shows the calendar as a vertical, reversed, page-snapping list that grows by one year as the
 * user scrolls toward either end. onViewCreated sets up the list and observes the ViewModel's year
 * state. It attaches a scroll listener after the first successful state, then requests the
 * starting year. The listener and the ViewModel share currentOffset, the last direction requested.
 */
package com.drarenex.android.calendar_screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.State
import com.drarenex.android.calendar_screen.adapter.CalendarAdapter
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.vm.ViewModelFactory
import javax.inject.Inject

class CalendarScreenFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    override val layoutId = R.layout.calendar_screen_fragment

    private val vm: CalendarScreenViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CalendarAdapter()
        // The third argument reverses the layout, so adapter position 0 is drawn at the bottom and
        // higher positions stack above it.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)

        // With no item animator, rows added by a year load appear without animation.
        requireView().findViewById<RecyclerView>(R.id.rvCalendar).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.rvCalendar).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvCalendar).adapter = adapter
        // Snaps scrolling so one item settles in view at a time.
        PagerSnapHelper().attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvCalendar))

        var scrollListenerAdded = false
        vm.year.observe(viewLifecycleOwner) {
            if (it is State.Success) {
                // A copy is submitted because the ViewModel adds new months into this same list
                // object in place.
                it.data?.let { calendarData ->
                    adapter.submitList(ArrayList(calendarData.list))
                    // The listener is attached once per view, on the first successful update,
                    // so later updates attach no second listener.
                    if (!scrollListenerAdded) {
                        scrollListenerAdded = true
                        requireView().findViewById<RecyclerView>(R.id.rvCalendar).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            // Example: with 24 items and first visible position 21, 24 - 21 = 3 is
                            // below 4, so the previous year is requested; with first visible
                            // position 2, the next year is requested.
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                // Near the end of the list load the previous year, near the start the next one
                                if (adapter.itemCount - layoutManager.findFirstVisibleItemPosition() < 4) {
                                    // A fetch is sent only when the direction differs from
                                    // currentOffset, so repeated scroll events in one direction
                                    // request nothing more until the other direction has been
                                    // requested.
                                    if (-1 != vm.currentOffset) {
                                        vm.getYearOffset(-1)
                                    }
                                    vm.currentOffset = -1
                                } else if (layoutManager.findFirstVisibleItemPosition() < 4) {
                                    if (1 != vm.currentOffset) {
                                        vm.getYearOffset(1)
                                    }
                                    vm.currentOffset = 1
                                }
                            }
                        })
                    }
                }
            }
        }

        // Resets the ViewModel's counters and direction, then loads the base year, whose success
        // state triggers the observer above.
        vm.getYear()

    }

    private fun addScrollListener(adapter: CalendarAdapter, layoutManager: LinearLayoutManager) {
        requireView().findViewById<RecyclerView>(R.id.rvCalendar).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (adapter.itemCount - layoutManager.findFirstVisibleItemPosition() < 3) {
                    if (-1 != vm.currentOffset) {
                        vm.getYearOffset(-1)
                    }
                    vm.currentOffset = -1
                }
            }
        })
    }
}
