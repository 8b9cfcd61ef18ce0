package com.drarenex.android.main_screen.profile_screen.feedback.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeedbackSharedViewModel : ViewModel() {

    /**
     * Set back to true each time the main feedback screen creates its view.
     */
    var showDialogOnClose = true

    private val _back = MutableLiveData<Unit?>()
    val back: LiveData<Unit?>
        get() = _back

    // Emits once and resets so a re-subscribing observer doesn't get the old event
    fun back(){
        _back.value = Unit
        _back.value = null
    }
}
