/*
 * Builds the navigation action from the reset-password screen to its success screen, wrapping an
 * optional email in a private NavDirections data class.
 */
package com.drarenex.android.login_screen.reset_password_screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drarenex.android.R

class ResetPasswordScreenFragmentDirections private constructor() {
  private data class ActionResetPasswordScreenFragmentToResetPasswordSuccessScreenFragment(
    val email: String? = null
  ) : NavDirections {
    override fun getArguments(): Bundle = Bundle().apply {
      // A null email is still stored under the "email" key, so the key is present either way.
      putString("email", this@ActionResetPasswordScreenFragmentToResetPasswordSuccessScreenFragment.email)
    }

    override fun getActionId(): Int =
        R.id.action_resetPasswordScreenFragment_to_resetPasswordSuccessScreenFragment
  }

  companion object {
    fun actionResetPasswordScreenFragmentToResetPasswordSuccessScreenFragment(email: String? =
        null): NavDirections = ActionResetPasswordScreenFragmentToResetPasswordSuccessScreenFragment(email)
  }
}
