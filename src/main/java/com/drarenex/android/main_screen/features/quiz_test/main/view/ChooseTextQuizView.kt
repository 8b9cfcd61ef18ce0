/*
 * Renders a text choice as a pill whose background and text colors animate between selected and
 * unselected states. select records the state and passes it to applyColor. applyColor cancels any
 * running color animators and starts two ARGB animators, one driving the background paint and one
 * the text color. onDraw paints the rounded background from that paint beneath the text, and both
 * animators are disposed of on detach.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import com.drarenex.android.R
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.destroy
import com.drarenex.android.widget.is_textview.ISTextView

class ChooseTextQuizView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ISTextView(context, attrs, defStyleAttr) {

    private var animatorColor: ValueAnimator? = null
    private var animatorTextColor: ValueAnimator? = null

    private val colorUnselected: Int = context.getColor(R.color.mainBgLight)
    private val colorSelected: Int = ThemeManager.theme.colorBg
    private val colorTextUnselected: Int = context.getColor(R.color.blackLight)
    private val colorTextSelected: Int = Color.WHITE

    private var isSelect = false

    /**
     * Paint for rendering the base background.
     */
    private val paint = Paint().apply {
        color = colorUnselected
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Built on first access, normally the first onDraw, so it keeps the view size from that
     * moment.
     */
    private val rect by lazy { RectF(0f, 0f, width.toFloat(), height.toFloat()) }

    init {
        gravity = Gravity.CENTER
        // Starts unselected so the text color matches the paint's initial colorUnselected.
        setTextColor(colorTextUnselected)
    }

    fun select(isSelected: Boolean, delay: Long = 0L, animate: Boolean = true) {
        this.isSelect = isSelected
        applyColor(isSelected, delay, animate)
    }

    private fun applyColor(isSelect: Boolean, delay: Long, animated: Boolean) {
        animatorColor?.cancel()
        animatorTextColor?.cancel()

        // Both animations start from the colors currently shown, so a reselect during a running
        // animation continues from the in-between color instead of jumping.
        val colorFrom = paint.color
        val colorTo = if (isSelect) colorSelected else colorUnselected

        val colorCurrent = textColors.defaultColor
        val colorTextTo = if (isSelect) colorTextSelected else colorTextUnselected

        animatorColor = ValueAnimator.ofArgb(colorFrom, colorTo).also {
            it.startDelay = delay
            // With animate false the duration is zero, so the target color is applied right after
            // any start delay.
            it.duration = if (animated) 200L else 0L
            it.addUpdateListener { value ->
                paint.color = value.animatedValue as Int
                invalidate()
            }
        }

        animatorTextColor = ValueAnimator.ofArgb(colorCurrent, colorTextTo).also {
            it.startDelay = delay
            it.duration = if (animated) 200L else 0L
            it.addUpdateListener { value ->
                setTextColor(value.animatedValue as Int)
            }
        }

        animatorColor?.start()
        animatorTextColor?.start()
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of half the height gives semicircular ends; a 40px tall view gets 20px radii.
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint)

        // The background is drawn before super so the text renders on top of it.
        super.onDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Both animators go through the destroy helper once the view leaves the window.
        animatorTextColor?.destroy()
        animatorColor?.destroy()
    }
}
