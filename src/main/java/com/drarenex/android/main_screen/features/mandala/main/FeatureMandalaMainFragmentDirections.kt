/*
 * Builds the navigation step from the mandala main fragment to the finish fragment: the
 * companion's factory wraps an id in a private NavDirections, which gives the action's resource id
 * and packs the id into the arguments Bundle.
 */
package com.drarenex.android.main_screen.features.mandala.main

import android.os.Bundle

import androidx.navigation.NavDirections

import com.drarenex.android.R

class FeatureMandalaMainFragmentDirections private constructor() {
  private data class ActionFeatureMandalaMainFragmentToFeatureMandalaFinishFragment(
    val id: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_featureMandalaMainFragment_to_featureMandalaFinishFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The finish screen reads the id back from the "id" key.
      result.putLong("id", this.id)
      return result
    }
  }

  companion object {
    /**
     * The id defaults to 0 when the caller passes none.
     */
    fun actionFeatureMandalaMainFragmentToFeatureMandalaFinishFragment(id: Long = 0L): NavDirections
        = ActionFeatureMandalaMainFragmentToFeatureMandalaFinishFragment(id)
  }
}
