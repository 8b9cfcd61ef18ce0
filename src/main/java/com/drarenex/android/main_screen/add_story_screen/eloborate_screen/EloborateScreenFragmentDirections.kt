/*
 * Supplies the navigation action that leads from the describe step to the feeling-day step. It
 * carries only the action id and no arguments.
 */
package com.drarenex.android.main_screen.add_story_screen.eloborate_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drarenex.android.R

/**
 * The private constructor leaves the companion function as the only way to obtain the directions.
 */
class EloborateScreenFragmentDirections private constructor() {
    companion object {
        fun actionEloborateScreenFragmentToFeelingDayScreenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_eloborateScreenFragment_to_feelingDayScreenFragment)
    }
}
