/*
 * Gives the navigation directions out of onboarding: one argument-free action that leads to the
 * main screen.
 */
package com.drarenex.android.onboarding_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

/**
 * The constructor is private, so the directions are only reached through the companion.
 */
class OnboardingScreenFragmentDirections private constructor() {
  companion object {
    public fun actionOnboardingScreenFragmentToMainScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingScreenFragment_to_mainScreenFragment)
  }
}
