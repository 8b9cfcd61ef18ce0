/*
 * Builds the navigation directions for the two actions that leave the start screen. Each one wraps
 * only an action id in ActionOnlyNavDirections and passes no arguments to the destination.
 */
package com.drarenex.android.start_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class StartScreenFragmentDirections private constructor() {
  companion object {
    fun actionStartScreenFragmentToMainScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startScreenFragment_to_mainScreenFragment)

    fun actionStartScreenFragmentToHelloScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startScreenFragment_to_helloScreenFragment)
  }
}
