package com.drarenex.android.main_screen.features.gratitude

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeatureGratitudeSharedViewModel : ViewModel() {
    private val _back = MutableLiveData<Unit>()
    /**
     * Read-only, nullable view of the event; null means it was cleared.
     */
    val back = _back as LiveData<Unit?>

    private val _wasRemoved = MutableLiveData<Unit>()
    val wasRemoved = _wasRemoved as LiveData<Unit?>

    fun back() {
        // emit once, then clear so the event is not redelivered to new observers
        _back.value = Unit
        _back.value = null
    }

    /**
     * Stays set until resetRemoved clears it.
     */
    fun setRemoved() {
        _wasRemoved.value = Unit
    }

    fun resetRemoved() {
        _wasRemoved.value = null
    }
}
