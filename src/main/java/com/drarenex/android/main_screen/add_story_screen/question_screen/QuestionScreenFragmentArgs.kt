/*
 * Packs QuestionScreenFragment's one Long argument, moreIndex, into a Bundle under the key
 * "moreIndex" and unpacks it again.
 */
package com.drarenex.android.main_screen.add_story_screen.question_screen

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuestionScreenFragmentArgs(val moreIndex: Long = -1L) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("moreIndex", this.moreIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionScreenFragmentArgs {
            bundle.classLoader = QuestionScreenFragmentArgs::class.java.classLoader
            val __moreIndex : Long
            // Without the key, moreIndex falls back to -1L, which matches the constructor default.
            if (bundle.containsKey("moreIndex")) {
                __moreIndex = bundle.getLong("moreIndex")
            } else {
                __moreIndex = -1L
            }
            return QuestionScreenFragmentArgs(__moreIndex)
        }
    }
}
