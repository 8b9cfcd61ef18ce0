/*
 * Builds the navigation directions for the three actions leaving the mandala start screen. The
 * main and onboarding actions put their id into a new Bundle under "id" as a Long. The info action
 * carries no arguments. The private constructor leaves the companion functions as the only way to
 * get these objects.
 */
package com.drarenex.android.main_screen.features.mandala.start

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drarenex.android.R

class FeatureMandalaStartFragmentDirections private constructor() {
  companion object {
    /**
     * When id is omitted it defaults to 0L, and that value is still written to the arguments.
     */
    fun actionFeatureMandalaStartFragmentToFeatureMandalaMainFragment(id: Long = 0L):
        NavDirections = ActionFeatureMandalaStartFragmentToFeatureMandalaMainFragment(id)

    fun actionFeatureMandalaStartFragmentToFeatureMandalaInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_featureMandalaStartFragment_to_featureMandalaInfoFragment)

    fun actionFeatureMandalaStartFragmentToFeatureMandalaOnboardFragment(id: Long = 0L):
        NavDirections = ActionFeatureMandalaStartFragmentToFeatureMandalaOnboardFragment(id)
  }

  /**
   * As a data class, two directions with the same id are equal.
   */
  private data class ActionFeatureMandalaStartFragmentToFeatureMandalaMainFragment(
    val id: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_featureMandalaStartFragment_to_featureMandalaMainFragment

    /**
     * A fresh Bundle is built on each call, so callers cannot change the arguments held by another
     * call.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionFeatureMandalaStartFragmentToFeatureMandalaOnboardFragment(
    val id: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_featureMandalaStartFragment_to_featureMandalaOnboardFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }
}
