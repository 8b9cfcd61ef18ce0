/*
 * Provides the NavDirections for the action from the main quiz-test screen to the result screen;
 * the private constructor leaves the companion factory as the only entry point.
 */
package com.drarenex.android.main_screen.features.quiz_test.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drarenex.android.R

class FeatureQuizTestMainFragmentDirections private constructor() {
    companion object {
        fun actionFeatureQuizTestMainFragmentToFeatureQuizResultFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_featureQuizTestMainFragment_to_featureQuizResultFragment2)
    }
}
