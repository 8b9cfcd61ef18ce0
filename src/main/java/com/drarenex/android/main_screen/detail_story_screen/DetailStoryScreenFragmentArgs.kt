/*
 * Carries the story id navigation argument to the detail screen: toBundle writes it under the key
 * "id", and fromBundle reads it back, falling back to 0 when the key is absent, matching the
 * constructor default.
 */
package com.drarenex.android.main_screen.detail_story_screen

import android.os.Bundle

import androidx.navigation.NavArgs

data class DetailStoryScreenFragmentArgs(
  val id: Long = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailStoryScreenFragmentArgs {
      bundle.classLoader = DetailStoryScreenFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = 0L
      }
      return DetailStoryScreenFragmentArgs(__id)
    }
  }
}
