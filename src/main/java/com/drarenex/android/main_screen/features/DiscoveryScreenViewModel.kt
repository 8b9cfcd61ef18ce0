/*
 * Loads discoveries through the GetDiscoveries use case in viewModelScope and maps the result with
 * DiscoveryItemModelMapper into a State of item models. It then publishes that State on a LiveData
 * for observers, and nothing is published until get() is called.
 */
package com.drarenex.android.main_screen.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.main_screen.features.model.DiscoveryItemModel
import com.drarenex.android.main_screen.features.model.DiscoveryItemModelMapper
import com.drarenex.domain.discovery.use_case.GetDiscoveries
import javax.inject.Inject
import kotlinx.coroutines.launch

class DiscoveryScreenViewModel @Inject constructor(
    private val getDiscoveries: GetDiscoveries,
    private val discoveryItemModelMapper: DiscoveryItemModelMapper
) : ViewModel() {

    /**
     * Only this class writes the mutable backing field, while discoveries exposes the same object
     * read-only.
     */
    private val _discoveries = MutableLiveData<State<List<DiscoveryItemModel>>>()
    val discoveries: LiveData<State<List<DiscoveryItemModel>>> = _discoveries

    fun get() {
        viewModelScope.launch {
            _discoveries.value = discoveryItemModelMapper(getDiscoveries())
        }
    }
}
