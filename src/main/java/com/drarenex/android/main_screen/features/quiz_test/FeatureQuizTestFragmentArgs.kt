/*
 * Holds the quiz screen's navigation argument and converts it to and from a Bundle. It uses the
 * key "id", the same key the fragment reads directly.
 */
package com.drarenex.android.main_screen.features.quiz_test

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeatureQuizTestFragmentArgs(
    val id: Long = 0L
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureQuizTestFragmentArgs {
            bundle.classLoader = FeatureQuizTestFragmentArgs::class.java.classLoader
            val __id : Long
            // A bundle without "id" yields 0L, matching the constructor default; for example, an
            // empty bundle gives FeatureQuizTestFragmentArgs(0).
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0L
            }
            return FeatureQuizTestFragmentArgs(__id)
        }
    }
}
