/*
 * Holds the gratitude entry list for the screen: get fetches it through GetGratitudes, maps it to
 * display items and publishes it only once, while selectedPos remembers a clicked row so
 * removeDeleted can drop it later.
 */
package com.drarenex.android.main_screen.features.gratitude.entries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.features.gratitude.entries.model.GratitudeEntryItem
import com.drarenex.android.main_screen.features.gratitude.entries.model.mapper.GratitudeEntriesMapper
import com.drarenex.domain.gratitude.use_case.GetGratitudes

import javax.inject.Inject

import kotlinx.coroutines.launch

class FeatureGratitudeEntriesViewModel @Inject constructor(
    private val getGratitudes: GetGratitudes,
    private val gratitudeEntriesMapper: GratitudeEntriesMapper
) : ViewModel() {

    private val _gratitudes = MutableLiveData<State<ArrayList<GratitudeEntryItem>>>()
    val gratitudes: LiveData<State<ArrayList<GratitudeEntryItem>>> = _gratitudes

    /**
     * Index of the row picked for possible deletion; -1 means none, so removeDeleted does nothing.
     */
    var selectedPos = -1

    fun removeDeleted() {
        if (selectedPos != -1) {
            // Edits the already published list in place; resetting to -1 afterwards makes a repeat
            // call do nothing.
            gratitudes.value?.data()?.removeAt(selectedPos)
            selectedPos = -1
        }
    }

    fun get() {
        viewModelScope.launch {
            // Loaded once; later calls keep the current value
            if (_gratitudes.value != null)
                return@launch
            _gratitudes.value = gratitudeEntriesMapper(getGratitudes())
        }
    }


}
