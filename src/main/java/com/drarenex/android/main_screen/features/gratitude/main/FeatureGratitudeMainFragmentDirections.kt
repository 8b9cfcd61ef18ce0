/*
 * Supplies the navigation action from the gratitude main screen to its success screen. The action
 * takes no arguments.
 */
package com.drarenex.android.main_screen.features.gratitude.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class FeatureGratitudeMainFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps only the action id, so the destination gets no bundle.
     */
    public fun actionFeatureGratitudeMainFragmentToFeatureGratitudeSuccesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_featureGratitudeMainFragment_to_featureGratitudeSuccesFragment)
  }
}
