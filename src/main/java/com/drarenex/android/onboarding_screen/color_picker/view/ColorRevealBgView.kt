/*
 * Paints a background as a stack of blurred gradient circles. The first circle fills the view at
 * once with the theme gradient. Each revealGradient call adds a circle that grows from a given
 * point. Circles are drawn oldest first, so newer reveals cover older ones. When a reveal
 * finishes, the oldest circle is dropped, and detaching from the window cancels every animation
 * and empties the stack.
 */
package com.drarenex.android.onboarding_screen.color_picker.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.drarenex.android.theme.ThemeManager

import java.util.ArrayDeque

class ColorRevealBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Deque order is draw order: the head is the oldest, bottom-most circle, and the tail is the
     * newest.
     */
    private val gradients = ArrayDeque<Gradient>()

    init {

        // init background with gradient
        gradients.add(Gradient(
            color = ThemeManager.theme.gradientBg,
            init = true
        ))

        // render the view in a hardware layer
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        gradients.forEach {

            it.draw(canvas)
        }
    }

    fun revealGradient(color: IntArray, pos: PointF) {

        Gradient(
            color = color,
            startPos = pos
        ).apply(Gradient::show)
        .also(gradients::add)
    }

    private fun removeFirst() {

        // At least one circle is kept, so the background never draws empty.
        if (gradients.size > 1) {

            gradients.removeFirst().cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling first stops update listeners from invalidating a view that is no longer
        // attached.
        gradients.forEach(Gradient::cancel)
        gradients.clear()
    }

    /**
     * An inner class, so that it can read the outer view's width and height and call invalidate
     * and removeFirst.
     */
    inner class Gradient(val color: IntArray, private val startPos: PointF = PointF(), private val init: Boolean = false) {

        var radius = 0F

        /**
         * The shader is built on first draw from the size at that moment, and it uses only the
         * first two entries of color, so color needs at least two.
         */
        private val shader by lazy {
            LinearGradient(
                width / 2F, 0F, width / 2F, height.toFloat(),
                color[0], color[1], Shader.TileMode.CLAMP
            )
        }

        private val animator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 700L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {

                // The radius goes from 0 to 1.2 times the height over 700 ms; at an animated value
                // of 0.5 it is 0.6 times the height.
                radius = height * 1.2F * (it.animatedValue as Float)

                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {

                // Each completed reveal removes one circle from the head, so the stack shrinks
                // back as reveals finish.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    // drop the oldest gradient once this one is fully revealed
                    removeFirst()
                }
            })
        }

        private val paint by lazy {
            Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                shader = this@Gradient.shader
                maskFilter = BlurMaskFilter(50F, BlurMaskFilter.Blur.NORMAL)
            }
        }

        fun cancel() = animator.cancel()

        fun show() = animator.start()

        fun draw(canvas: Canvas) = if (!init) {
                canvas.drawCircle(startPos.x, startPos.y, radius, paint)
            } else {
                // The initial circle is centered and already at full radius, so it covers the view
                // without animating.
                canvas.drawCircle(width / 2F, height / 2F, height * 1.2F, paint)
            }
    }
}
