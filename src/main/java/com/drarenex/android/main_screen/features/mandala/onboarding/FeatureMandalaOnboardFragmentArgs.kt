/*
 * Holds the onboarding screen's single id argument and converts it to and from a Bundle under the
 * key "id".
 */
package com.drarenex.android.main_screen.features.mandala.onboarding

import android.os.Bundle

import androidx.navigation.NavArgs

data class FeatureMandalaOnboardFragmentArgs(
  val id: Long = 0L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeatureMandalaOnboardFragmentArgs {
      bundle.setClassLoader(FeatureMandalaOnboardFragmentArgs::class.java.classLoader)
      val __id : Long
      // A bundle without the key yields 0, the same as the default. So an id of 0 and a missing id
      // cannot be told apart after fromBundle.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = 0L
      }
      return FeatureMandalaOnboardFragmentArgs(__id)
    }
  }
}
