package com.drarenex.android.main_screen.feedback_main.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.model.FeedbackMapper
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.model.FeedbackModel
import com.drarenex.domain.feedback.Feedback
import com.drarenex.domain.feedback.use_case.CreateFeedback

import javax.inject.Inject

import kotlinx.coroutines.launch

class FeedbackMainInputScreenViewModel @Inject constructor(
    private val createFeedback: CreateFeedback,
    private val feedbackMapper: FeedbackMapper
) : ViewModel() {

    private val _feedback = MutableLiveData<State<FeedbackModel>?>()
    val feedback: LiveData<State<FeedbackModel>?> = _feedback

    fun sendFeedback(text: String, type: Int) {
        viewModelScope.launch {
            // Progress is published before the suspending call, so observers can show loading
            // while the request runs.
            _feedback.value = State.Progress
            val state = createFeedback(
                Feedback(
                    1,
                    type,
                    text
                )
            )
            _feedback.value = feedbackMapper(state)
            // Cleared right after the result is delivered to an active observer, so an observer that subscribes later
            // receives null rather than a replay of the result. Observers must tolerate null.
            if (_feedback.hasActiveObservers()) _feedback.value = null
        }

    }
}
