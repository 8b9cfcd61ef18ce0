/*
 * Supplies the action from the feedback form to the success screen as directions with no
 * arguments; the private constructor leaves only the companion factory.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class FeedbackMainScreenFragmentDirections private constructor() {
    companion object {
        fun actionFeedbackMainScreenToFeedbackSuccessScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_feedbackMainScreen_to_feedbackSuccessScreen)
    }
}
