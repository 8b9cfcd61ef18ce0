/*
 * Loads calendar years from CalendarProducer, maps them to CalendarData through
 * MonthCalendarMapper and exposes the result as LiveData. getYear must run first, because
 * getYearOffset does nothing until year holds a value; after that, getYearOffset fetches one more
 * year and adds its months to the existing list.
 */
package com.drarenex.android.calendar_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.calendar_screen.model.CalendarData
import com.drarenex.android.calendar_screen.model.MonthCalendarMapper
import com.drarenex.data.calendar.CalendarProducer
import com.drarenex.domain.DataState
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalendarScreenViewModel @Inject constructor(
    private val calendarProducer: CalendarProducer,
    private val monthCalendarMapper: MonthCalendarMapper
) : ViewModel() {

    private val _year = MutableLiveData<State<CalendarData?>>()
    val year: LiveData<State<CalendarData?>>
        get() = _year

    /**
     * Last scroll direction requested; the fragment's scroll listener reads and writes it, and
     * getYear resets it to 0.
     */
    var currentOffset = 0

    /**
     * Running offsets already requested forward and backward; each getYearOffset call moves one of
     * them further from 0.
     */
    private var loadedAhead = 0
    private var loadedBehind = 0

    fun getYear() {
        loadedAhead = 0
        loadedBehind = 0
        currentOffset = 0
        viewModelScope.launch {
            val successState = DataState.Success(calendarProducer.getYear(0))
            _year.value = monthCalendarMapper.invoke(successState)

        }
    }

    fun getYearOffset(offset: Int) {
        // Positive offsets are prepended to the current list, negative ones appended
        _year.value?.let {
            // Example: starting from 0, offsets 1, 1 and -1 give targets 1, 2 and -1; an offset of
            // 0 gives target 0, and its result is then dropped.
            val target = when {
                offset > 0 -> { loadedAhead += offset; loadedAhead }
                offset < 0 -> { loadedBehind += offset; loadedBehind }
                else -> 0
            }
            viewModelScope.launch {

                val newDataState = calendarProducer.getYear(target)
                val stateWrapData = DataState.Success(newDataState)
                val calendarState = monthCalendarMapper.invoke(stateWrapData)
                // The list read when the fetch finishes is changed in place by apply, so the new
                // state wraps the same CalendarData object; if it is null, the posted Success
                // carries null.
                var currentData = (_year.value as? State.Success)?.data

                if (calendarState is State.Success) {
                    if (offset > 0) {
                        _year.value = State.Success(currentData?.apply {
                            list?.addAll(0, calendarState.data?.list ?: listOf())
                        })
                    } else if (offset < 0) {
                        _year.value = State.Success(currentData?.apply {
                            list?.addAll(calendarState.data?.list ?: listOf())
                        })
                    }
                }
            }
        }
    }
}
