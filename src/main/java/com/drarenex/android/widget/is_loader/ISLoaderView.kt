/*
 * Draws three dots side by side and pulses each one's radius between full size and a fifth of it,
 * with staggered starts, while fading the whole view in or out. setLoading drives show or hide
 * through the loadingState observer, but only once the view has a height; if it has none yet,
 * onLayout calls show after layout. Each animator writes its dot's radius into radiuses and
 * invalidates the view, and onDraw reads those values. onMeasure makes the width three times the
 * height, so three circles with a diameter equal to the height fit exactly.
 */
package com.drarenex.android.widget.is_loader

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import kotlin.properties.Delegates

class ISLoaderView : View {
    val attrs: AttributeSet?

    private val fullRadius: Float by lazy { height / 2f }
    /**
     * The current radius of each dot, starting at full size; the animators write it and onDraw
     * reads it.
     */
    private val radiuses: FloatArray by lazy { floatArrayOf(fullRadius, fullRadius, fullRadius) }

    /**
     * A new color goes straight into paint, so the next draw uses it; the default is the theme's
     * white basic color.
     */
    private var loaderColor: Int by Delegates.observable(ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]) { property, old, new ->
        paint.color = new
    }

    /**
     * Show and hide run only once the view has a height; a value set earlier is picked up by
     * onLayout.
     */
    private var loadingState: Boolean by Delegates.observable(false) { property, old, new ->
        if (height > 0) {
            if (new) {
                show()
            } else {
                hide()
            }
        }
    }

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    // One pulsing animator per dot, each started 100 ms after the previous one
    private val animators: List<ValueAnimator> by lazy {
        val list = mutableListOf<ValueAnimator>()
        (0..2).forEach { index ->
            val animator = ValueAnimator.ofFloat(1f, .2f)
            with(animator) {
                interpolator = AccelerateInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                // Dot 0 starts at 0 ms, dot 1 at 100 ms and dot 2 at 200 ms.
                startDelay = index * 100L
                duration = 400L
                addUpdateListener { animation ->
                    radiuses[index] = fullRadius * (animation.animatedValue as Float)
                    invalidate()
                }
            }
            list.add(index, animator)
        }
        list
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        // The view starts invisible; show fades it in.
        alpha = 0f
        paint.color = loaderColor
    }

    val isLoading: Boolean
        get() = loadingState

    fun setLoading(loading: Boolean) {
        loadingState = loading
    }

    fun setColor(color: Int) {
        loaderColor = color
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height > 0)
            // With fullRadius 20 the centers are x = 20, 60 and 100 at y = 20, so the touching
            // circles span the width of three heights.
            radiuses.forEachIndexed { index, value ->
                canvas.drawCircle(fullRadius + index * fullRadius * 2, fullRadius, value, paint)
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is forced to exactly three times the height size, whatever width the parent
        // offered.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) * 3, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A layout change while loading restarts show, so the dots animate at their real size.
        if (changed && isLoading)
            show()
    }

    private fun startAnimate() {
        animators.forEach { it.start() }
    }

    internal fun show() {
        // Resetting alpha to 0 makes the fade-in start over even when the view is already visible.
        alpha = 0f
        invalidate()
        startAnimate()
        animate().alpha(1f).start()
    }

    internal fun hide() {
        // The dots keep pulsing during the fade-out and are cancelled only when it ends.
        animate().alpha(0f).withEndAction {
            cancelAnimators()
        }.start()
    }

    private fun cancelAnimators() {
        animators.forEach { it.cancel() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops both the pulsing and any fade, so neither keeps invalidating a detached view.
        cancelAnimators()
        animate().cancel()
    }
}
