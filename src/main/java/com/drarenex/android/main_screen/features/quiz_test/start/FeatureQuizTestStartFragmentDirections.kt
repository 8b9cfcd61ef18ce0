/*
 * Builds NavDirections for the two actions that leave the start fragment. Each is an
 * ActionOnlyNavDirections that carries only an action id and no arguments. The private constructor
 * leaves the companion functions as the only entry points.
 */
package com.drarenex.android.main_screen.features.quiz_test.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class FeatureQuizTestStartFragmentDirections private constructor() {
  companion object {
    fun actionFeatureQuizTestStartFragmentToFeatureQuizTestMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_featureQuizTestStartFragment_to_featureQuizTestMainFragment)

    fun actionFeatureQuizTestStartFragmentToFeatureQuizTestMainListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_featureQuizTestStartFragment_to_featureQuizTestMainListFragment)
  }
}
