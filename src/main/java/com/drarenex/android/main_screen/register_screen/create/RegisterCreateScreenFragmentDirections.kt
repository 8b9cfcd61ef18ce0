/*
 * Builds the navigation action from the create screen to the main registration screen, which takes
 * no arguments; the private constructor leaves the companion factory as the only entry point.
 */
package com.drarenex.android.main_screen.register_screen.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class RegisterCreateScreenFragmentDirections private constructor() {
  companion object {
    fun actionRegisterCreateScreenToRegisterMainScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerCreateScreen_to_registerMainScreenFragment)
  }
}
