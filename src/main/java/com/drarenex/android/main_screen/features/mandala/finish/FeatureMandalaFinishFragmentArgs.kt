/*
 * Carries the single navigation argument id, a Long that defaults to 0, to and from a Bundle under
 * the key "id". The fragment reads this same key directly.
 */
package com.drarenex.android.main_screen.features.mandala.finish

import android.os.Bundle

import androidx.navigation.NavArgs

data class FeatureMandalaFinishFragmentArgs(
    val id: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureMandalaFinishFragmentArgs {
            bundle.classLoader = FeatureMandalaFinishFragmentArgs::class.java.classLoader
            val __id : Long
            // A missing key falls back to 0L, matching the constructor default.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0L
            }
            return FeatureMandalaFinishFragmentArgs(__id)
        }
    }
}
