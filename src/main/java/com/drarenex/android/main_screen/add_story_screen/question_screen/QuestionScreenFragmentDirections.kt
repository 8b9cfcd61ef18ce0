/*
 * Builds the navigation actions that leave QuestionScreenFragment: one to the attach-photo screen
 * with no arguments, and one back to the same fragment that carries moreIndex in a Bundle under
 * the key that QuestionScreenFragmentArgs.fromBundle reads.
 */
package com.drarenex.android.main_screen.add_story_screen.question_screen

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class QuestionScreenFragmentDirections private constructor() {
  private data class ActionQuestionScreenFragmentSelf(val moreIndex: Long = -1L) :
      NavDirections {
    override fun getActionId(): Int = R.id.action_questionScreenFragment_self

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("moreIndex", this.moreIndex)
      return result
    }
  }

  companion object {
    fun actionQuestionScreenFragmentToAttachPhotoStoryScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionScreenFragment_to_attachPhotoStoryScreenFragment)

    /**
     * Omitting moreIndex sends -1L, the same default the argument reader uses.
     */
    fun actionQuestionScreenFragmentSelf(moreIndex: Long = -1L): NavDirections =
        ActionQuestionScreenFragmentSelf(moreIndex)
  }
}
