/*
 * Feeds raw touch events into a platform GestureDetector and reports only single-tap-up and
 * long-press to a GestureListener. The caller must pass each MotionEvent through onTouchEvent for
 * gestures to be recognized.
 */
package com.drarenex.android.main_screen.features.mandala.view.vector

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Vector view gesture detector
 */
class VectorViewGestureDetector(
    private val context: Context,
    private val gestureListener: GestureListener
) {

    private inner class SimpleGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(ev: MotionEvent): Boolean {
            gestureListener.onUp(ev)
            // Returning true marks the tap as handled.
            return true
        }

        override fun onLongPress(ev: MotionEvent) {
            gestureListener.onLongPressed(ev)
        }
    }

    /**
     * Built on the first touch event, and the same detector keeps its gesture state across events.
     */
    private val touchDetector: GestureDetector by lazy {
        GestureDetector(context, SimpleGestureListener())
    }

    /**
     * On touch event
     *
     * @param ev
     */
    fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returns whether the detector consumed the event.
        return touchDetector.onTouchEvent(ev)
    }

    /**
     * Gesture listener
     */
    interface GestureListener {
        /**
         * On long pressed
         *
         * @param event
         */
        fun onLongPressed(event: MotionEvent){

        }

        /**
         * On up
         *
         * @param event
         */
        fun onUp(event: MotionEvent)
    }
}
