/*
 * Supplies the navigation action from the login main screen to the reset-password screen; the
 * private constructor leaves only the companion factory function.
 */
package com.drarenex.android.login_screen.login_main_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class LoginMainScreenFragmentDirections private constructor() {
    companion object {
        fun actionLoginMainScreenToResetPasswordScreenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginMainScreen_to_resetPasswordScreenFragment)
    }
}
