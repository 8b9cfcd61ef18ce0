/*
 * Gives the single navigation action from the start screen to the create screen. The private
 * constructor leaves only the companion function to call.
 */
package com.drarenex.android.main_screen.register_screen.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drarenex.android.R

class RegisterStartScreenFragmentDirections private constructor() {

    companion object {

        /**
         * The action carries no arguments, only the action id.
         */
        fun actionRegisterStartScreenToRegisterCreateScreen(): NavDirections  =
            ActionOnlyNavDirections(
                R.id.action_registerStartScreen_to_registerCreateScreen
            )

    }
}
