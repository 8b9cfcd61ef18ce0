/*
 * Gives navigation directions from the main screen, each an ActionOnlyNavDirections with one
 * action id and no arguments; the private constructor leaves only the companion functions for use.
 */
package com.drarenex.android.main_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class MainScreenFragmentDirections private constructor() {
  companion object {
    fun actionMainScreenFragmentToHelloScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_helloScreenFragment)

    fun actionMainScreenFragmentToOnboardingScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_onboardingScreenFragment)
  }
}
