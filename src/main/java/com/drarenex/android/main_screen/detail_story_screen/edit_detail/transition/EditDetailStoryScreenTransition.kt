/*
 * Builds one transition that animates a view's bounds, transform and clip bounds together over 500
 * ms, each with fast-out-slow-in easing.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.transition

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

class EditDetailStoryScreenTransition : TransitionSet() {
    init {
        // Starts all three child transitions at once so size, position and clipping move as one
        // motion.
        ordering = TransitionSet.ORDERING_TOGETHER
        // Set before the children are added, so the set passes this duration to each child as it
        // joins.
        duration = DURATION
        interpolator = FastOutSlowInInterpolator()

        addTransition(
            ChangeBounds().apply {
                interpolator = FastOutSlowInInterpolator()
            }
        ).addTransition(
            ChangeTransform().apply {
                interpolator = FastOutSlowInInterpolator()
            }
        ).addTransition(
            ChangeClipBounds().apply {
                interpolator = FastOutSlowInInterpolator()
            }
        )
    }

    companion object {
        const val DURATION = 500L
    }
}
