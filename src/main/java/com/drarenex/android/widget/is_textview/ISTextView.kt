/*
 * Text view whose text color follows the current theme in ThemeManager. At construction, styled
 * attributes choose a color style and a basic color, and getTextColor maps them to a color from
 * the theme. While the view is attached, a main-thread coroutine subscribes to the theme observer
 * and animates to the new color on each theme after the first one received. Detaching cancels the
 * subscription and any running animation.
 */
package com.drarenex.android.widget.is_textview

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ISTextView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var valueAnimatorTextColor: ValueAnimator? = null
    private var job: Job? = null
    private var skippedInitialTheme: Boolean = false

    /**
     * Every assignment, even of the same value, reapplies the color computed from the current
     * theme and color style.
     */
    var basicColor: BasicColor by Delegates.observable(BasicColor.WHITE) { _, _, _ ->
        setTextColor(getTextColor())
    }

    private var colorStyle = ISWidgetColorStyle.BASIC

    init {
        setUpAttrs()

        startReceiveTheme()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only when the subscription started in init or an earlier attach is no longer
        // active.
        if (job?.isActive != true) {
            startReceiveTheme()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }

    private fun setUpAttrs() {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ISTextView, 0, 0
        )
        try {
            // colorStyle is read before basicColor, because assigning basicColor fires its
            // observer, which already uses colorStyle.
            colorStyle = ISWidgetColorStyle.values()[typedArray.getInt(
                R.styleable.ISTextView_is_text_view_color_style,
                ISWidgetColorStyle.BASIC.ordinal
            )]
            basicColor = BasicColor.values()[typedArray.getInt(
                R.styleable.ISTextView_is_text_view_basic_color,
                BasicColor.WHITE.ordinal
            )]
        } finally {
            typedArray.recycle()
        }
    }

    internal fun getTextColor(): Int {
        return when (colorStyle) {
            ISWidgetColorStyle.COLOR -> {
                ThemeManager.theme.colorBg
            }
            ISWidgetColorStyle.BASIC -> {
                // Uses the basic color's ordinal as an index into the theme's list, so ordinal 2
                // reads basicColors[2].
                ThemeManager.theme.basicColors[basicColor.ordinal]
            }
        }
    }

    private fun animateTextColor() {
        // Animates from the color now shown to the theme color, setting the text color on every
        // frame.
        valueAnimatorTextColor = ValueAnimator.ofArgb(textColors.defaultColor, getTextColor()).apply {
            this.addUpdateListener { animation -> setTextColor(animation.animatedValue as Int) }
        }

        valueAnimatorTextColor?.start()
    }

    private fun startReceiveTheme() {
        job = GlobalScope.launch(Dispatchers.Main) {
            val channel = ThemeManager.themeObserver.openSubscription()

            try {
                // The first theme received is the current one, so only later changes are animated.
                for (theme in channel) {
                    // The flag is never reset, so after a detach and reattach the first theme from
                    // the new subscription is animated too.
                    if (skippedInitialTheme) {
                        animateTextColor()
                    }
                    skippedInitialTheme = true
                }
            } finally {
                // Closes the subscription when the job ends, including when clear cancels it on
                // detach.
                channel.cancel()
            }
        }
    }

    private fun clear() {
        job?.cancel()
        valueAnimatorTextColor?.cancel()
    }
}
