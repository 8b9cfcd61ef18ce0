/*
 * Turns fling gestures on a FrameLayout into direction callbacks: every touch event goes to a
 * GestureDetector, and its listener picks the faster fling axis and calls onSwipeRight,
 * onSwipeLeft or onSwipeTop.
 */
package com.drarenex.android.inapp_notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

class SwipeFrameLayout : FrameLayout {

    /**
     * Each callback defaults to a no-op, so a direction nobody assigns is ignored.
     */
    var onSwipeTop: () -> Unit = {}
    var onSwipeLeft: () -> Unit = {}
    var onSwipeRight: () -> Unit = {}

    private val gestureDetector: GestureDetector

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        gestureDetector = GestureDetector(context, GestureListener())
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        // Returning true claims the gesture from ACTION_DOWN, which lets the detector receive the
        // later move and up events it needs to report a fling.
        return true
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Horizontal wins only when strictly faster: velocityX -800 and velocityY 300 calls
            // onSwipeLeft, while equal speeds fall to the vertical branch, where a downward fling
            // does nothing.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX > 0) {
                    onSwipeRight()
                } else if (velocityX < 0) {
                    onSwipeLeft()
                }
            } else {
                if (velocityY < 0) {
                    onSwipeTop()
                }
            }
            return true
        }
    }
}
