/*
 * Builds one transition that animates a view's bounds, transform and clip bounds together over
 * DURATION milliseconds, with fast-out-slow-in easing.
 */
package com.drarenex.android.main_screen.detail_story_screen.transition

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class DetailStoryScreenTransition : TransitionSet() {

    init {
        // ORDERING_TOGETHER starts all three child transitions at once, so size, position and
        // clipping change in step rather than one after another.
        ordering = ORDERING_TOGETHER
        duration = DURATION
        interpolator = FastOutSlowInInterpolator()

        addTransition(ChangeBounds().apply {
            interpolator = FastOutSlowInInterpolator()
        })

        addTransition(ChangeTransform().apply {
            interpolator = FastOutSlowInInterpolator()
        })

        addTransition(ChangeClipBounds().apply {
            interpolator = FastOutSlowInInterpolator()
        })
    }

    companion object {
        const val DURATION = 500L
    }
}
