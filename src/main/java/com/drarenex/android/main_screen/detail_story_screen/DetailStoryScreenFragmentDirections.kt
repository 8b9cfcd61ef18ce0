/*
 * Builds the navigation action from the detail story screen to the edit screen, packing an id into
 * a Bundle. Callers get it only through the companion factory, since the outer constructor is
 * private.
 */
package com.drarenex.android.main_screen.detail_story_screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drarenex.android.R

class DetailStoryScreenFragmentDirections private constructor() {
  private data class ActionDetailStoryScreenFragmentToEditDetailStoryScreenFragment(
    val id: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_detailStoryScreenFragment_to_editDetailStoryScreenFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The "id" key must match the one EditDetailStoryScreenFragmentArgs.fromBundle reads, or the
      // edit screen silently falls back to 0L.
      result.putLong("id", this.id)
      return result
    }
  }

  companion object {
    fun actionDetailStoryScreenFragmentToEditDetailStoryScreenFragment(id: Long = 0L): NavDirections =
        ActionDetailStoryScreenFragmentToEditDetailStoryScreenFragment(id)
  }
}
