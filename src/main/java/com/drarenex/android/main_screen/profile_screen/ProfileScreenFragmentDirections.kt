/*
 * Supplies the navigation action from the profile screen to the edit-profile screen as
 * NavDirections for a NavController to follow.
 */
package com.drarenex.android.main_screen.profile_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drarenex.android.R

class ProfileScreenFragmentDirections private constructor() {
  companion object {
    fun actionProfileScreenFragmentToEditProfileScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileScreenFragment_to_editProfileScreenFragment)
  }
}
