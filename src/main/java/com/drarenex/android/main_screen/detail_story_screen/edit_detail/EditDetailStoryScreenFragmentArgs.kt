/*
 * Carries the edit screen's id argument to and from a Bundle under the key "id", matching what the
 * detail screen's navigation action writes.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditDetailStoryScreenFragmentArgs(
  val id: Long = 0L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditDetailStoryScreenFragmentArgs {
      bundle.classLoader = EditDetailStoryScreenFragmentArgs::class.java.classLoader
      val __id : Long
      // A missing key yields 0L, the same default as the constructor; for example, an empty Bundle
      // gives EditDetailStoryScreenFragmentArgs(0).
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = 0L
      }
      return EditDetailStoryScreenFragmentArgs(__id)
    }
  }
}
