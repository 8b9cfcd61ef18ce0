/*
 * Provides a typed NavDirections for the single action leading from this screen to the activity
 * day screen. The private constructor leaves only the companion factory usable.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class DescribeDayScreenFragmentDirections private constructor() {
  companion object {
    fun actionDescribeDayScreenToActivityDayScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_describeDayScreen_to_activityDayScreenFragment)
  }
}
