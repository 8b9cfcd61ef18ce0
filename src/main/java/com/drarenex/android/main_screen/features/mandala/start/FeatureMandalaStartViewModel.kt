/*
 * Holds the list state for the mandala start screen: get() loads mandalas through the use case,
 * maps them into list items wrapped in State, and publishes the result on list.
 */
package com.drarenex.android.main_screen.features.mandala.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.features.mandala.start.model.MandalaListItemsMapper
import com.drarenex.android.main_screen.features.mandala.start.model.Mandalatem
import com.drarenex.domain.mandala.use_case.GetMandalas

import javax.inject.Inject

import kotlinx.coroutines.launch

class FeatureMandalaStartViewModel @Inject constructor(
    private val getMandalas: GetMandalas,
    private val mandalaListItemsMapper: MandalaListItemsMapper
) : ViewModel() {
    private val _list: MutableLiveData<State<List<Mandalatem>>> = MutableLiveData()
    val list: LiveData<State<List<Mandalatem>>> = _list

    fun get() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared; each
        // call starts a new load, and whichever finishes last sets the value.
        viewModelScope.launch {
            _list.value = mandalaListItemsMapper(getMandalas())
        }
    }
}
