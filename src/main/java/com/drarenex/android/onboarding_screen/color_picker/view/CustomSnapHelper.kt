/*
 * Snaps pages with a smooth scroller of its own: once the target view is found, it scrolls by the
 * snap distance that PagerSnapHelper computes, with a decelerating motion whose length is held
 * short by capping the scroll time.
 */
package com.drarenex.android.onboarding_screen.color_picker.view

import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.max

class CustomSnapHelper(val recyclerView: RecyclerView) : PagerSnapHelper() {

    override fun createSnapScroller(layoutManager: RecyclerView.LayoutManager?): LinearSmoothScroller? =

        if( layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            // With no scroll vector provider the helper has no smooth scroller to snap with.
            null
        } else {
            object : LinearSmoothScroller(recyclerView.context) {

                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {

                    val distance =
                        calculateDistanceToFinalSnap(recyclerView.layoutManager!!, targetView)

                    // This assumes a non-null distance; PagerSnapHelper returns a two-element
                    // array of x and y.
                    val dx = distance!![0]
                    val dy = distance[1]
                    // The duration comes from the larger axis, so a diagonal snap still finishes
                    // in one timing.
                    val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))

                    // A zero time means there is no distance left, so the action is left unchanged
                    // and nothing moves.
                    if (time > 0) {
                        action.update(dx, dy, time, mDecelerateInterpolator)
                    }
                }

                /**
                 * This gives 100 ms per inch; at 400 dpi that is 0.25 ms per pixel.
                 */
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = 100f / displayMetrics.densityDpi

                /**
                 * At 400 dpi any scroll over 200 pixels is capped at 50 ms, which the deceleration
                 * time stretches to about 149 ms.
                 */
                override fun calculateTimeForScrolling(dx: Int) = super.calculateTimeForScrolling(dx).coerceAtMost(50)
            }
        }
}
