/*
 * Image view that draws a rounded background behind its drawable and animates both the tint and
 * the background between three states. chooseState picks the colours: inactive when isActive is
 * false, enabled when it is active and enabled, and disabled when it is active but not enabled.
 * Every call cancels any running animators and starts ARGB animations from the current colours, so
 * the colour shifts from one state to the next without jumping. The colours are read from
 * ThemeManager.theme when the view is built.
 */
package com.drarenex.android.main_screen.filter_screen.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager

class FilterItemImageView : AppCompatImageView {
    private val radius = resources.getDimension(R.dimen.activityItemRadius)
    private var colorDisabled = ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]
    private val colorEnabled = ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
    private val colorInactive = ThemeManager.theme.basicColors[BasicColor.GREY1.ordinal]
    private var bgColorDisabled = ThemeManager.theme.basicColors[BasicColor.SURFACE.ordinal]
    private val bgColorEnabled = ThemeManager.theme.colorBg
    /**
     * An alpha of 38 out of 255 makes this about 15% opaque black.
     */
    private var bgColorInactive = ColorUtils.setAlphaComponent(ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal], 38)
    private var valueAnimatorTint: ValueAnimator? = null
    private var valueAnimatorBg: ValueAnimator? = null
    private val bgPaint = Paint().apply {
        // This is overwritten by bgColorInactive in init, so a new view starts in the inactive
        // look.
        color = bgColorDisabled
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Setting this does not redraw the view. chooseState must be called afterwards for the change
     * to show.
     */
    var isActive: Boolean = false

    init {
        imageTintList = ColorStateList.valueOf(colorInactive)
        bgPaint.color = bgColorInactive
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    override fun onDraw(canvas: Canvas?) {
        // The background is drawn before super, so the drawable appears on top of it.
        canvas?.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, bgPaint)
        super.onDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // This stops the update listeners from changing the tint or paint after the view is
        // detached.
        valueAnimatorTint?.cancel()
        valueAnimatorBg?.cancel()
    }

    private fun animateTint(color: Int) {
        valueAnimatorTint?.cancel()
        // The animation starts from the current tint. If no tint list is set, it starts from the
        // inactive colour.
        valueAnimatorTint = ValueAnimator.ofArgb(imageTintList?.defaultColor
                ?: colorInactive, color)
                .apply { addUpdateListener { imageTintList = ColorStateList.valueOf(it.animatedValue as Int) } }
        valueAnimatorTint?.start()
    }

    private fun animateBg(color: Int) {
        valueAnimatorBg?.cancel()
        valueAnimatorBg = ValueAnimator.ofArgb(bgPaint.color, color)
                .apply {
                    addUpdateListener {
                        bgPaint.color = it.animatedValue as Int
                        // bgPaint is only read in onDraw, so each frame has to request a redraw.
                        invalidate()
                    }
                }
        valueAnimatorBg?.start()
    }

    fun chooseState() {
        if (isActive) {
            // This isEnabled is the View's own enabled flag, which the adapter sets before calling
            // this method.
            if (isEnabled) {
                animateTint(colorEnabled)
                animateBg(bgColorEnabled)
            } else {
                animateTint(colorDisabled)
                animateBg(bgColorDisabled)
            }
        } else {
            animateTint(colorInactive)
            animateBg(bgColorInactive)
        }
    }
}
