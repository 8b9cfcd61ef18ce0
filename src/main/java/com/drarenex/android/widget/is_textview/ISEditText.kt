/*
 * A themed edit text that reads its color style and text and hint color choices from XML
 * attributes, then sets its text and hint colors from ThemeManager's current theme. While attached
 * to a window it subscribes to the theme observer on the main thread and animates the text color
 * towards the new theme's color on each emission. Detaching cancels that subscription job and any
 * running color animator. The hint color is set only at construction.
 */
package com.drarenex.android.widget.is_textview

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ISEditText : FocusEditText {
    private var basicColor = BasicColor.WHITE
    private var basicColorHint = BasicColor.WHITE
    private var colorStyle: ISWidgetColorStyle = ISWidgetColorStyle.BASIC
    private val attrs: AttributeSet?
    private var valueAnimatorTextColor: ValueAnimator? = null
    private var job: Job? = null

    constructor(context: Context) : this(context, null, R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        // Attributes must be read first, because both color lookups below depend on colorStyle and
        // the two BasicColor fields.
        setUpAttrs()
        setTextColor(getTextColor())
        setHintTextColor(getHintColor())
    }

    private fun setUpAttrs() {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ISEditText, 0, 0)

        try {
            // Each stored integer is used as an index into the enum's values(), so 0 picks the
            // first constant; an absent attribute falls back to the ordinal of BASIC or WHITE.
            colorStyle =
                ISWidgetColorStyle.values()[typedArray.getInt(R.styleable.ISEditText_color_style, ISWidgetColorStyle.BASIC.ordinal)]
            basicColor =
                BasicColor.values()[typedArray.getInt(R.styleable.ISEditText_basicColor, BasicColor.WHITE.ordinal)]
            basicColorHint =
                BasicColor.values()[typedArray.getInt(R.styleable.ISEditText_basicColorHint, BasicColor.WHITE.ordinal)]
        } finally {
            // Recycling in finally returns the TypedArray even when an out-of-range index throws.
            typedArray.recycle()
        }
    }

    private fun getTextColor(): Int {
        // COLOR uses the theme's colorBg for both text and hint, while BASIC indexes basicColors
        // by ordinal, so that list needs an entry for every BasicColor.
        return when (colorStyle) {
            ISWidgetColorStyle.COLOR -> ThemeManager.theme.colorBg
            ISWidgetColorStyle.BASIC -> ThemeManager.theme.basicColors[basicColor.ordinal]
        }
    }

    private fun getHintColor(): Int {
        return when (colorStyle) {
            ISWidgetColorStyle.COLOR -> ThemeManager.theme.colorBg
            ISWidgetColorStyle.BASIC -> ThemeManager.theme.basicColors[basicColorHint.ordinal]
        }
    }

    private fun animateTextColor() {
        // Starting from the currently shown color keeps the transition continuous even if an
        // earlier animation was interrupted.
        val colorFrom: Int = textColors.defaultColor
        val colorTo: Int = getTextColor()

        valueAnimatorTextColor = ValueAnimator.ofArgb(colorFrom, colorTo).apply {
            addUpdateListener {
                setTextColor(it.animatedValue as Int)
            }
        }
        valueAnimatorTextColor?.start()
    }

    private fun startReceiveTheme() {
        // The main dispatcher keeps setTextColor calls on the UI thread.
        job = GlobalScope.launch(Dispatchers.Main) {
            val channel = ThemeManager.themeObserver.openSubscription()
            try {
                // The emitted theme is not read; animateTextColor looks up ThemeManager.theme
                // again.
                for (theme in channel) {
                    animateTextColor()
                }
            } finally {
                // Cancelling in finally closes the subscription when the job is cancelled on
                // detach.
                channel.cancel()
            }
        }
    }

    private fun clear() {
        job?.cancel()
        valueAnimatorTextColor?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startReceiveTheme()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }
}
