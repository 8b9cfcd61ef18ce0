/*
 * Creates the navigation actions that leave the discovery screen. The quiz action puts its Long id
 * into the argument bundle under the key "id". The gratitude and mandala actions carry only their
 * action ids.
 */
package com.drarenex.android.main_screen.features

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class DiscoveryScreenFragmentDirections private constructor() {
  /**
   * A data class, so two quiz actions with the same id compare equal.
   */
  private data class ActionDiscoveryScreenFragmentToFeatureQuizTestFragment2(
    val id: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_discoveryScreenFragment_to_featureQuizTestFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }
  }

  companion object {
    /**
     * id defaults to 0 when the caller omits it.
     */
    fun actionDiscoveryScreenFragmentToFeatureQuizTestFragment2(id: Long = 0): NavDirections =
        ActionDiscoveryScreenFragmentToFeatureQuizTestFragment2(id)

    fun actionDiscoveryScreenFragmentToFeatureGratitudeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discoveryScreenFragment_to_featureGratitudeFragment)

    fun actionDiscoveryScreenFragmentToFeatureMandalaFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discoveryScreenFragment_to_featureMandalaFragment2)
  }
}
