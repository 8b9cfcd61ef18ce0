/*
 * Exposes the navigation action from the date screen to the describe-day screen as argument-free
 * NavDirections.
 */
package com.drarenex.android.main_screen.add_story_screen.date_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class DateScreenAddStoryFragmentDirections private constructor() {
  companion object {
    fun actionDateScreenAddStoryToDescribeDayScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dateScreenAddStory_to_describeDayScreen)
  }
}
