/*
 * Drives a press animation and a click from raw touch events: DOWN shrinks the view and dims an
 * optional shadow view, and UP restores them and clicks. The caller must forward each MotionEvent
 * of a gesture, since downPoint carries the press between events.
 */
package com.drarenex.android.widget

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.hypot

open class ISClickController {

    /**
     * Non-null only while a press is live; null means UP will not click.
     */
    private var downPoint: PointF? = null
    private var interpolatorClick: DecelerateInterpolator = DecelerateInterpolator()
    /**
     * Shadow alpha restored on release; endShadowAlpha is applied on press.
     */
    var startShadowAlpha = 0.9f
    var endShadowAlpha = 0.4f
    /**
     * Scale factor on press, e.g. 0.9 shrinks a 200 px wide view to 180 px.
     */
    var endScale = 0.9f

    var animateShadow = true

    fun onTouchEvent(event: MotionEvent, view: View?, shadowView: View? = null) {
        // Other actions, such as secondary-pointer events, match no branch and are ignored.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint = PointF(event.x, event.y)
                animateDownClick(view, shadowView)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                downPoint?.apply {
                    // A cancelled gesture or a move of more than 50 px from the down point ends the
                    // press: the view animates back, and clearing downPoint stops the later UP from
                    // clicking.
                    if (event.action == MotionEvent.ACTION_CANCEL ||
                        hypot((event.x - x).toDouble(), (event.y - y).toDouble()).toFloat() > 50) {
                        animateUpClick(view, shadowView)
                        downPoint = null
                    }
                }
            }
            // performClick runs before the release animation starts; an UP with no live press does
            // nothing.
            MotionEvent.ACTION_UP -> {
                if (downPoint != null) {
                    view?.performClick()
                    animateUpClick(view, shadowView)
                    downPoint = null
                }
            }
        }
    }

    protected open fun animateDownClick(view: View?, shadowView: View? = null) {
        view?.animate()
            ?.scaleX(endScale)
            ?.scaleY(endScale)
            ?.setStartDelay(0)
            ?.setInterpolator(interpolatorClick)
            ?.start()
        // animateShadow gates only the shadow; the view still scales.
        if (animateShadow) shadowView?.animate()
            ?.alpha(endShadowAlpha)
            ?.setInterpolator(interpolatorClick)
            ?.start()
    }

    protected open fun animateUpClick(view: View?, shadowView: View? = null) {
        view?.animate()
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setStartDelay(0)
            ?.setInterpolator(interpolatorClick)
            ?.start()
        if (animateShadow) shadowView?.animate()
            ?.alpha(startShadowAlpha)
            ?.setInterpolator(interpolatorClick)
            ?.start()
    }
}
