package com.drarenex.android.main_screen.register_screen.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RegisterSharedViewModel : ViewModel() {

    private val _back = MutableLiveData<Unit>()
    val back: LiveData<Unit> = _back

    /**
     * Call on the main thread. Active observers get Unit and then null, so they must ignore null.
     */
    fun back() {
        _back.value = Unit
        // Reset so the event is not delivered again to new observers
        _back.value = null
    }
}
