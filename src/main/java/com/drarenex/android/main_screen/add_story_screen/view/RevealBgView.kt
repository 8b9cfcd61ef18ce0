/*
 * Draws a blurred circle centred on the point in args and, once layout changes, grows its radius
 * from args.startRadius to 1.2 times the view height, then calls onEnd(false). animateReverse
 * drops the blur, shrinks the circle back to startRadius and then calls onEnd(true). Both
 * animators write the shared radius field and rebuild the gradient shader on every frame before
 * invalidating.
 */
package com.drarenex.android.main_screen.add_story_screen.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.destroy

class RevealBgView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Without args nothing is drawn, and both animations use 0 as their start or end radius.
     */
    var args: RevealArgs? = null
    private var isLayouted = false
    private var radius = 0f
    /**
     * Gets false when the grow animation ends and true when the shrink animation ends.
     */
    var onEnd: (Boolean) -> Unit = {}

    private var blurMaskFilter = BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL)

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            maskFilter = blurMaskFilter
        }
    }

    private val gradientColors = ThemeManager.theme.gradientBg

    private val valueAnimator by lazy {
        // This is first built in onLayout, so height is already measured. A height of 1000 grows
        // the circle to radius 1200.
        ValueAnimator.ofFloat(args?.startRadius ?: 0f, height * 1.2f).also {
            it.interpolator = AccelerateDecelerateInterpolator()
            it.addUpdateListener {valueAnimator ->
                radius = valueAnimator.animatedValue as Float
                updateShader()
                invalidate()
            }

            it.addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onEnd(false)
                }
            })
        }
    }

    private val valueAnimatorReverse by lazy {
        // The start value is the radius at the first animateReverse call, and later calls reuse
        // that range.
        ValueAnimator.ofFloat(radius, args?.startRadius ?: 0f).also {
            it.interpolator = AccelerateDecelerateInterpolator()
            it.addUpdateListener {valueAnimator ->
                radius = valueAnimator.animatedValue as Float
                updateShader()
                invalidate()
            }
            it.addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onEnd(true)
                }
            })
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only a changed layout marks the view ready and starts the grow animation.
        if (changed) {
            isLayouted = true
            paint.maskFilter = blurMaskFilter

            valueAnimator.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isLayouted && args != null) {
            canvas.drawCircle(args!!.cx, args!!.cy, radius, paint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Using these lazy properties here first creates any animator that has not been built yet.
        valueAnimator.destroy()
        valueAnimatorReverse.destroy()
    }

    fun animateReverse() {
        // Shrink frames are drawn without blur, and only a later changed layout puts the filter
        // back.
        paint.maskFilter = null

        valueAnimatorReverse.start()
    }

    fun pause() {
        // This does nothing while radius is still 0 or while the shrink animation has not started.
        if (radius > 0) {
            if(valueAnimatorReverse.isStarted) {
                valueAnimatorReverse.pause()
            }
        }
    }

    fun resume() {
        if (radius > 0) {
            if(valueAnimatorReverse.isStarted) {
                valueAnimatorReverse.resume()
            }
        }
    }

    // Vertical gradient spanning the currently revealed circle, clamped to the view bounds
    private fun updateShader() {
        args?.also {
            // With cy 100, radius 300 and height 800, the gradient runs from y 0 to y 400, with
            // the first theme color at the top.
            paint.shader = LinearGradient(width / 2f, (it.cy - radius).coerceAtLeast(0f), width / 2f, (it.cy + radius).coerceAtMost(height.toFloat()), gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP)
        }
    }
 }
