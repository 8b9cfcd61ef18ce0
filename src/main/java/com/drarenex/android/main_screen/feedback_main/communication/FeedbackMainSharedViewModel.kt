/*
 * Shares a feedback type and a back signal between a parent fragment and its child screens; the
 * type reads as 1 until something sets it.
 */
package com.drarenex.android.main_screen.feedback_main.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeedbackMainSharedViewModel : ViewModel() {
    private val _feedbackType = MutableLiveData<Int>()
    val feedbackType: LiveData<Int>
        get() = _feedbackType

    private val _back = MutableLiveData<Unit?>()
    val back: LiveData<Unit?>
        get() = _back

    fun back() {
        // Set and then cleared, so active observers get Unit once and any later observer finds
        // null, not an old back event.
        _back.value = Unit
        _back.value = null
    }

    fun setFeedbackType(type: Int) {
        _feedbackType.value  = type
    }

    fun getCurrentFeedbackType(): Int {
        return _feedbackType.value ?: 1
    }
}
