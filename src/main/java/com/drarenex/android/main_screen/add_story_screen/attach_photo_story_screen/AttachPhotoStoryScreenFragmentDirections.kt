/*
 * Exposes the single navigation action from the photo-attach story screen to the save-story screen
 * as argument-free NavDirections built from its action id.
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class AttachPhotoStoryScreenFragmentDirections private constructor() {
  companion object {
    fun actionAttachPhotoStoryScreenFragmentToSaveStoryScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_attachPhotoStoryScreenFragment_to_saveStoryScreenFragment)
  }
}
