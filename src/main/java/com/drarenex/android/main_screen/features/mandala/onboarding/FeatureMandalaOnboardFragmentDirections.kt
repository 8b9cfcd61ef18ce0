/*
 * Builds the navigation action from onboarding to the mandala main screen. The private action
 * class carries the id, returns it as the "id" Bundle entry and can only be created through the
 * companion factory.
 */
package com.drarenex.android.main_screen.features.mandala.onboarding

import android.os.Bundle

import androidx.navigation.NavDirections

import com.drarenex.android.R

class FeatureMandalaOnboardFragmentDirections private constructor() {
  private data class ActionFeatureMandalaOnboardFragmentToFeatureMandalaMainFragment(
    val id: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_featureMandalaOnboardFragment_to_featureMandalaMainFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }
  }

  companion object {
    /**
     * The default id of 0 matches the default used in FeatureMandalaOnboardFragmentArgs.
     */
    fun actionFeatureMandalaOnboardFragmentToFeatureMandalaMainFragment(id: Long = 0L): NavDirections
        = ActionFeatureMandalaOnboardFragmentToFeatureMandalaMainFragment(id)
  }
}
