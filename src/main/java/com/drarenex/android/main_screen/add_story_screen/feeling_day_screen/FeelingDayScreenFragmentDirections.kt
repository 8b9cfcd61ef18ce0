/*
 * Builds the navigation actions that lead away from the feeling-day screen. The question-screen
 * action carries a Long moreIndex in a Bundle, and the other two carry only an action id.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class FeelingDayScreenFragmentDirections private constructor() {
  companion object {
    fun actionFeelingDayScreenFragmentToQuestionScreenFragment(moreIndex:
        Long = -1): NavDirections = ActionFeelingDayScreenFragmentToQuestionScreenFragment(
        moreIndex)

    fun actionFeelingDayScreenFragmentToAttachPhotoStoryScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feelingDayScreenFragment_to_attachPhotoStoryScreenFragment)

    fun actionFeelingDayScreenFragmentToSaveStoryScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feelingDayScreenFragment_to_saveStoryScreenFragment)
  }

  private data class ActionFeelingDayScreenFragmentToQuestionScreenFragment(
    val moreIndex: Long = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feelingDayScreenFragment_to_questionScreenFragment

    override fun getArguments(): Bundle {
      val __result = Bundle()
      // The receiving screen reads the value under the key "moreIndex". Callers that pass nothing
      // send -1.
      __result.putLong("moreIndex", this.moreIndex)
      return __result
    }
  }
}
