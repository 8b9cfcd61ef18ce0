/*
 * Gives the input screen its navigation to the success screen: one factory returning an action
 * with no arguments, and a private constructor that blocks instances.
 */
package com.drarenex.android.main_screen.feedback_main.input

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class FeedbackMainInputScreenFragmentDirections private constructor() {
  companion object {
    fun actionFeedbackMainInputScreenFragmentToFeedbackMainSuccessFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_feedbackMainInputScreenFragment_to_feedbackMainSuccessFragment)
  }
}
