/*
 * Holds the chosen rate and sends feedback. sendFeedback launches in viewModelScope and builds a
 * Feedback from the rate, a fixed 1 and the text. It passes that to the CreateFeedback use case
 * and maps the result with FeedbackMapper into the state stream. The fragment writes currentRate
 * from its icons and reads the stream, where null means nothing is pending.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_main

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

class FeedbackMainScreenViewModel @Inject constructor(
    private val createFeedback: CreateFeedback,
    private val feedbackMapper: FeedbackMapper
) : ViewModel() {

    private val _feedback = MutableLiveData<State<FeedbackModel>?>()
    val feedback: LiveData<State<FeedbackModel>?>
        get() = _feedback

    var currentRate = 1

    fun sendFeedback(text: String) {
        viewModelScope.launch {
            // Progress, then the mapped result, then null once an active observer has it, so a
            // later observer does not replay a delivered request.
            _feedback.value = State.Progress
            _feedback.value = feedbackMapper(createFeedback(Feedback(currentRate, 1, text)))
            // With no active observer the result stays, so an observer that becomes active later
            // still receives it.
            if (_feedback.hasActiveObservers()) _feedback.value = null
        }
    }
}
