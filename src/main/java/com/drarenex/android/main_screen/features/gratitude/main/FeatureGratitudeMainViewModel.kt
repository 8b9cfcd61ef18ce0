/*
 * Holds the day's gratitude entry as a list of UI items, loads it through the date-based use case,
 * lets the user add items and saves the non-empty texts. getItems should run first: it fills items
 * and records the loaded entry's id. addItem and save read that state and do nothing until items
 * holds data. Save outcomes go to a separate LiveData, which is set to Progress before the create
 * call's result arrives.
 */
package com.drarenex.android.main_screen.features.gratitude.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.analytics.Analytics
import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItem
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItemMain
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemMapper
import com.drarenex.android.util.toDay
import com.drarenex.domain.gratitude.model.Gratitude
import com.drarenex.domain.gratitude.use_case.CreateGratitude
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import javax.inject.Inject

class FeatureGratitudeMainViewModel @Inject constructor(
    private val createGratitude: CreateGratitude,
    private val getGratitudeByDate: GetGratitudeByDate,
    private val gratitudeItemMapper: GratitudeItemMapper,
    private val unitMapper: UnitMapper,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Stays 0 when the load returns no data. save passes it into the Gratitude it builds.
     */
    private var currentId: Long = 0
    private val _items = MutableLiveData<State<List<GratitudeItem>>>()
    val items: LiveData<State<List<GratitudeItem>>> = _items
    private val _saveGratitudeData = MutableLiveData<State<Unit>>()
    val saveGratitudeData: LiveData<State<Unit>> = _saveGratitudeData
    /**
     * Computed once at construction, so every load and save uses this same timestamp for as long
     * as the ViewModel lives.
     */
    val time = Calendar.getInstance().toDay().timeInMillis

    fun getItems() {
        viewModelScope.launch {
            val result = getGratitudeByDate(time)
            val data = result.data()
            currentId = data?.id ?: 0
            _items.value = gratitudeItemMapper(result)
        }
    }

    fun addItem() {
        val items = items.value ?: return
        val data = items.data() ?: return
        val mainItemsAmount = data.filterIsInstance<GratitudeItemMain>().size
        // Once 100 main items exist, further calls change nothing.
        if (mainItemsAmount < 100) {
            // New entry goes before the last item; at the limit the last item is dropped
            _items.value = State.Success(data.toMutableList().apply {
                // Both arguments read the size before the insert. For [A, B, C],
                // GratitudeItemMain(2) goes in at index 2, giving [A, B, new, C].
                add(size - 1, GratitudeItemMain(size - 1))
                if (mainItemsAmount == 99) removeAt(size - 1)
            })
        }
    }

    fun save() {
        viewModelScope.launch {
            val items = items.value ?: return@launch
            val data = items.data() ?: return@launch
            val gratitude = mapGratitudeItemsToGratitude(data)
            // Empty texts are filtered out during mapping. If every field is empty, nothing is
            // sent and no event or state is emitted.
            if (gratitude.list.isEmpty()) return@launch
            analytics.sendEvent(
                "gratitude_journal_enter_save_pressed", mapOf("count" to gratitude.list.size)
            )
            // Set before the suspending create call, so observers see progress while it runs.
            _saveGratitudeData.value = State.Progress
            _saveGratitudeData.value = unitMapper(createGratitude(gratitude))
        }
    }

    private suspend fun mapGratitudeItemsToGratitude(items: List<GratitudeItem>) =
        withContext(Dispatchers.Default) {
            Gratitude(
                currentId, time, items.filterIsInstance<GratitudeItemMain>().map { it.text }
                    .filter { it.isNotEmpty() }
            )
        }
}
