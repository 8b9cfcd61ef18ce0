/*
 * Supplies the navigation action from the quiz test list screen to the quiz result screen, as a
 * NavDirections that carries no arguments.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drarenex.android.R

class FeatureQuizTestMainListFragmentDirections private constructor() {
  companion object {
    fun actionFeatureQuizTestMainListFragmentToFeatureQuizResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_featureQuizTestMainListFragment_to_featureQuizResultFragment)
  }
}
