/*
 * Builds the transition for the edit-profile screen. Bounds, transform and clip-bounds changes all
 * run at the same time for 500 ms, each eased with a fast-out-slow-in curve.
 */
package com.drarenex.android.main_screen.profile_screen.edit.transition

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

class EditProfileScreenTransition : TransitionSet() {

    init {
        ordering = ORDERING_TOGETHER
        duration = DURATION

        interpolator = FastOutSlowInInterpolator()

        // Each child transition gets its own interpolator in addition to the one set on the whole
        // set.
        addTransition(ChangeBounds().apply { interpolator = FastOutSlowInInterpolator() })
            .addTransition(ChangeTransform().apply { interpolator = FastOutSlowInInterpolator() })
            .addTransition(ChangeClipBounds().apply { interpolator = FastOutSlowInInterpolator() })
    }

    companion object {
        const val DURATION = 500L
    }
}
