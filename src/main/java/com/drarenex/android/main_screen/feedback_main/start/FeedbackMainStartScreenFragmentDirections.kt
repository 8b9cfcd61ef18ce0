/*
 * Builds the navigation action from the feedback start screen to the input screen. The action
 * holds only its id and passes no arguments.
 */
package com.drarenex.android.main_screen.feedback_main.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drarenex.android.R

class FeedbackMainStartScreenFragmentDirections private constructor() {
  companion object {
    fun actionFeedbackMainStartScreenFragmentToFeedbackMainInputScreenFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_feedbackMainStartScreenFragment_to_feedbackMainInputScreenFragment)
  }
}
