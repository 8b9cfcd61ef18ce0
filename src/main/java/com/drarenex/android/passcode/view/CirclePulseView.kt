/*
 * Draws a filled circle that keeps growing from the centre out to half the view's width while
 * fading out, giving a pulse. A lazily built ValueAnimator repeats a 0 to 1 fraction every two
 * seconds. Each update sets radius and paint alpha and requests a redraw, and onDraw only paints
 * that state. The animation starts when layout bounds change and is torn down when the view is
 * detached.
 */
package com.drarenex.android.passcode.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.destroy

class CirclePulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val animator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 2_000L

            addUpdateListener {
                // Example: on a 200 px wide view at fraction 0.5, radius is 100 * 0.5 = 50 and
                // alpha is 255 - 127.5 = 127.5, truncated to 127.
                val multiplier: Float = it.animatedValue as Float
                val maxRadius: Float = width / 2f
                radius = maxRadius * multiplier
                paint.alpha = (255 - (255 * multiplier)).toInt()
                invalidate()
            }
        }
    }

    private var radius = 0f

    private val paint: Paint by lazy {
        Paint().apply {
            color = ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
            isAntiAlias = true
            // alpha is set after color because setting color also sets alpha; starting at 0 keeps
            // the circle invisible until the first update.
            alpha = 0
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so the height is measured like the width
        // and the full-size circle fits vertically.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Started only when bounds change; start on a running animator restarts it from 0.
        if (changed) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.destroy()
    }
}
