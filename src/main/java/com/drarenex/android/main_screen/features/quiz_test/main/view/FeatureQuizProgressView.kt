/*
 * Draws a horizontal progress bar split into steps + 1 equal segments, with a filled bar over a
 * grey track. next and prev move currentStep by one and animate the fill's right edge to the
 * matching segment boundary. The target depends on the view width. If the view is not laid out
 * yet, the step change waits for the next layout pass through a one-shot layout listener. The
 * running animator is replaced on each change and disposed of on detach.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import com.drarenex.android.util.destroy

class FeatureQuizProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Number of steps; the bar is divided into steps + 1 segments, so set this before calling next
     * or prev.
     */
    var steps: Int = 1

    private var currentStep: Int = 0

    private var animator: ValueAnimator? = null

    /**
     * Current x of the filled bar's right edge in pixels, written by the animator on every frame.
     */
    private var filledY = 0F

    private val paintFilled = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#88deab")
        style = Paint.Style.FILL
    }

    private val paintEmpty = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#e8e8e8")
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRoundRect(0F, 0F, width.toFloat(), height.toFloat(), height / 2F, height / 2F, paintEmpty)
        // The fill shares the track's corner radius, so both bars have matching rounded ends.
        canvas.drawRoundRect(0F, 0F, filledY, height.toFloat(), height / 2F, height / 2F, paintFilled)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.destroy()
    }

    fun next() {
        // The target position needs a real width, so before layout, or while a layout is pending,
        // the step change is deferred.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            currentStep++
            animateProgress()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so the deferred step change runs only
                    // once.
                    v.removeOnLayoutChangeListener(this)
                    currentStep++
                    animateProgress()
                }
            })
        }
    }

    fun prev() {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            currentStep--
            animateProgress()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    currentStep--
                    animateProgress()
                }
            })
        }
    }

    private fun animateProgress() {
        // Past steps + 1 nothing animates, yet currentStep has already been changed by the caller.
        if (currentStep > steps + 1) return

        animator?.cancel()
        // Animates from the current fill, so reversing mid-animation stays smooth. With steps 4
        // and width 500 each segment is 100px, and step 2 targets 200px.
        animator = ValueAnimator.ofFloat(filledY, currentStep.toFloat() * (width.toFloat() / (steps + 1))).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                filledY = it.animatedValue as Float
                invalidate()
            }
        }

        animator?.start()
    }
}
