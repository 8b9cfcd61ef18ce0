package com.drarenex.android.main_screen.features.numerology

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeatureNumerologySharedViewModel : ViewModel() {

    /**
     * Unit marks a pending back request; null means none.
     */
    private val _back = MutableLiveData<Unit>()
    val back: LiveData<Unit> = _back

    private val _wasRemoved = MutableLiveData<Unit>()

    /**
     * Must run on the main thread. Active observers receive Unit and then null in turn.
     */
    fun back() {
        _back.value = Unit
        // reset so the event is not delivered again to later observers
        _back.value = null
    }

}
