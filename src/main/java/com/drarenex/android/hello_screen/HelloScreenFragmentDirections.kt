/*
 * Builds NavDirections for the hello screen's two actions; each factory wraps an action id in
 * argument-free ActionOnlyNavDirections, reachable only through the companion.
 */
package com.drarenex.android.hello_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

@Suppress("ClassName")
class HelloScreenFragmentDirections private constructor() {
  companion object {
    fun actionHelloScreenFragmentToOnboardingScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helloScreenFragment_to_onboardingScreenFragment)

    fun actionHelloScreenFragmentToMainScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helloScreenFragment_to_mainScreenFragment)
  }
}
