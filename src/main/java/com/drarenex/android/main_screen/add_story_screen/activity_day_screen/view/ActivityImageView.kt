/*
 * An image view that paints a rounded background behind its image and switches both the background
 * and the image tint between an enabled and a disabled color pair. The colors start from theme
 * defaults and may be overridden by styled attributes read once during construction, and the view
 * always starts disabled. setEnable sets the flag and animates the background and tint from the
 * colors shown now toward the target pair. onDraw paints the background first, and both animators
 * are cancelled when the view leaves the window.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.widget.is_textview.ISWidgetColorStyle

class ActivityImageView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The same value is used for the horizontal and vertical corner radius of the background.
     */
    private val radius = resources.getDimension(R.dimen.activityItemRadius)

    private var colorEnabled = ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
    private var colorDisabled = ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
    private var bgColorEnabled = ThemeManager.theme.colorBg
    /**
     * These four colors are only defaults, and setUpAttrs may replace them before they are first
     * applied.
     */
    private var bgColorDisabled = ThemeManager.theme.basicColors[BasicColor.OVERLAY_D.ordinal]
    private var valueAnimatorTint: ValueAnimator? = null
    private var valueAnimatorBg: ValueAnimator? = null

    /**
     * This initializer runs before the init block, so it can only see the default disabled color,
     * and init sets the color again afterwards.
     */
    private val bgPaint = Paint().apply {
        color = bgColorDisabled
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    init {
        setUpAttrs()
        // Because isEnabled was just set to false, the next two lines always apply the disabled
        // pair, with no animation.
        isEnabled = false
        imageTintList = ColorStateList.valueOf(if (isEnabled) colorEnabled else colorDisabled)
        bgPaint.color = if (isEnabled) bgColorEnabled else bgColorDisabled
    }

    private fun setUpAttrs() {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.ActivityImageView, 0, 0)
            .apply {
                try {
                    // Indices within R.styleable.ActivityImageView
                    bgColorDisabled = ThemeManager.theme.basicColors[getInt(
                        0,
                        BasicColor.OVERLAY_D.ordinal
                    )]
                    colorDisabled = ThemeManager.theme.basicColors[getInt(
                        2,
                        BasicColor.WHITE.ordinal
                    )]
                    // Index 1 is read twice and picks both enabled colors together: COLOR gives
                    // the theme background with a white tint, and BASIC swaps the two.
                    bgColorEnabled = when (ISWidgetColorStyle.values()[getInt(
                        1,
                        ISWidgetColorStyle.COLOR.ordinal
                    )]) {
                        ISWidgetColorStyle.COLOR -> ThemeManager.theme.colorBg
                        ISWidgetColorStyle.BASIC -> ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
                    }

                    colorEnabled = when (ISWidgetColorStyle.values()[getInt(
                        1,
                        ISWidgetColorStyle.COLOR.ordinal
                    )]) {
                        ISWidgetColorStyle.COLOR -> ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
                        ISWidgetColorStyle.BASIC -> ThemeManager.theme.colorBg
                    }

                } finally {
                    // Recycling in finally returns the typed array even if a lookup above throws.
                    recycle()
                }
            }
    }

    /**
     * Calling this mid-animation restarts from the colors shown now, so the change does not jump
     * back to a previous color.
     */
    fun setEnable(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        animateBg(isEnabled)
        animateTint(isEnabled)
    }

    /**
     * The background is drawn before super.onDraw so the image is painted over it, filling the
     * whole view bounds.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            radius,
            radius,
            bgPaint
        )
        super.onDraw(canvas)
    }

    /**
     * Cancelling here stops update listeners from changing colors or invalidating after the view
     * is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnimatorTint?.cancel()
        valueAnimatorBg?.cancel()
    }

    /**
     * The tint starts from the current tint list's default color, or from the disabled color if no
     * tint list is set.
     */
    private fun animateTint(isEnabled: Boolean) {
        valueAnimatorTint?.cancel()
        valueAnimatorTint =
            ValueAnimator.ofArgb(
                imageTintList?.defaultColor ?: colorDisabled,
                if (isEnabled) colorEnabled else colorDisabled
            )
                .apply {
                    addUpdateListener {
                        imageTintList = ColorStateList.valueOf(it.animatedValue as Int)
                    }
                }
        valueAnimatorTint?.start()
    }

    private fun animateBg(isEnabled: Boolean) {
        valueAnimatorBg?.cancel()
        valueAnimatorBg =
            ValueAnimator.ofArgb(
                bgPaint.color,
                if (isEnabled) bgColorEnabled else bgColorDisabled
            )
                .apply {
                    addUpdateListener {
                        bgPaint.color = it.animatedValue as Int
                        // A change to the paint color does not redraw the view by itself, so each
                        // frame calls invalidate to repaint it in onDraw.
                        invalidate()
                    }
                }
        valueAnimatorBg?.start()
    }
}
