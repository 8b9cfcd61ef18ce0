/*
 * Draws a thin anti-aliased circle outline whose color follows the app theme. While attached to a
 * window, it collects ThemeManager.themeObserver on the main thread. After skipping the first
 * emission, it animates the stroke color from its current value to the theme's BLACK basic color.
 * Detaching cancels the collection and destroys the animator. The paint and the 1 dp stroke width
 * are set in the three-argument constructor, which the other constructors delegate to.
 */
package com.drarenex.android.main_screen.profile_screen.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.destroy
import com.drarenex.android.util.dpToPx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

import kotlin.math.min

class ProfileCircleView : View {

    private val paint: Paint
    private var job: Job? = null
    private var strokeWidth: Float
    private var skippedInitialTheme = false
    private var valueAnimatorColor: ValueAnimator? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        strokeWidth = context.dpToPx(1)

        paint = Paint().apply {
            color = this@ProfileCircleView.getColor()
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@ProfileCircleView.strokeWidth
        }
        // The subscription starts when the view enters the window and is cancelled when it
        // leaves the window.
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            min(height / 2f, width / 2f) - strokeWidth,
            paint
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startReceiveTheme()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }

    private fun getColor(): Int = ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]

    private fun animateColor() {
        // Starts from the paint's current color, so a change that arrives mid-animation continues
        // from the shade on screen. Each change replaces the field, so clear() destroys only the
        // latest animator.
        valueAnimatorColor = ValueAnimator.ofArgb(paint.color, getColor()).apply {
            addUpdateListener {
                paint.color = it.animatedValue as Int
                invalidate()
            }
        }
        valueAnimatorColor?.start()
    }

    private fun startReceiveTheme() {
        job = GlobalScope.launch(Dispatchers.Main) {
            // The first emitted theme is the current one, so only later changes are animated
            ThemeManager.themeObserver.consumeEach {
                if (skippedInitialTheme) {
                    animateColor()
                }
                // clear() never resets this flag, so on a later attach the first emission is
                // animated too.
                skippedInitialTheme = true
            }
        }
    }

    private fun clear() {
        job?.cancel()
        valueAnimatorColor?.destroy()
    }

}
