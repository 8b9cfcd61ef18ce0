/*
 * Builds the navigation directions for the two moves out of the start screen. Each is an
 * action-only NavDirections with no arguments, keyed by its action id. The private constructor
 * leaves only the companion functions for use.
 */
package com.drarenex.android.main_screen.features.gratitude.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class FeatureGratitudeStartFragmentDirections private constructor() {
  companion object {
    fun actionFeatureGratitudeStartFragmentToFeatureGratitudeMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_featureGratitudeStartFragment_to_featureGratitudeMainFragment)

    fun actionFeatureGratitudeStartFragmentToFeatureGratitudeEntriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_featureGratitudeStartFragment_to_featureGratitudeEntriesFragment)
  }
}
