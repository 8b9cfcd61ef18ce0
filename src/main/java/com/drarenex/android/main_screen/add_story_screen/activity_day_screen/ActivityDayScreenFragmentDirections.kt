/*
 * Builds the navigation directions out of the activity screen, one factory per destination. Each
 * factory wraps a nav graph action id that takes no arguments, and the private constructor leaves
 * only the companion functions.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class ActivityDayScreenFragmentDirections private constructor() {
  companion object {
    fun actionActivityDayScreenFragmentToFeelingDayScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityDayScreenFragment_to_feelingDayScreenFragment)

    fun actionActivityDayScreenFragmentToEloborateScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityDayScreenFragment_to_eloborateScreenFragment)
  }
}
