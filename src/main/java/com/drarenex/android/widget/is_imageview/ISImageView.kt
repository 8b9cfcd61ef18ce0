/*
 * Tints an image view with a color from the ThemeManager theme and animates the tint when the
 * theme changes. Style attributes choose where the color comes from, and the first tint is set
 * without animation. A main-thread coroutine then consumes themeObserver and starts a color
 * animation for each later theme. Detaching cancels the coroutine and the animator, and
 * reattaching starts the coroutine again.
 */
package com.drarenex.android.widget.is_imageview

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.destroy
import com.drarenex.android.widget.is_textview.ISWidgetColorStyle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class ISImageView : AppCompatImageView {

    // launch update
    private var job: Job? = null
    private var skippedInitialTheme = false

    // var
    private var valueAnimatorColor: ValueAnimator? = null

    private var colorStyle: ISWidgetColorStyle = ISWidgetColorStyle.BASIC
    private var basicColor: BasicColor = BasicColor.WHITE

    /**
     * Kept so setUpAttrs, which takes no arguments, can read the XML attributes.
     */
    private val attrs: AttributeSet?

    // constructor
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs

        setUpAttrs()
        imageTintList = ColorStateList.valueOf(getColor())
        startReceiveTheme()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null or cancelled job is restarted, so the subscription still running from the
        // constructor is not duplicated on the first attach.
        if (job?.isActive != true) {
            startReceiveTheme()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }

    private fun setUpAttrs() {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ISImageView, 0, 0
        )
        a.apply {
            try {
                // Enum attributes are stored as ordinals and indexed back into values(); when
                // absent they fall back to BASIC and WHITE.
                colorStyle = ISWidgetColorStyle.values()[getInt(R.styleable.ISImageView_isImageViewColorStyle, ISWidgetColorStyle.BASIC.ordinal)]
                basicColor = BasicColor.values()[getInt(R.styleable.ISImageView_isImageViewBasicColors, BasicColor.WHITE.ordinal)]
            } finally {
                recycle()
            }
        }
    }

    private fun getColor(): Int {
        return when (colorStyle) {
            ISWidgetColorStyle.COLOR -> ThemeManager.theme.colorBg
            // BASIC indexes the theme's basicColors by the BasicColor ordinal.
            ISWidgetColorStyle.BASIC -> ThemeManager.theme.basicColors[basicColor.ordinal]
        }
    }

    private fun animateColor() {
        // Animates from the current tint, or 0 when no tint is set, to the color of the new theme.
        valueAnimatorColor = ValueAnimator.ofArgb(imageTintList?.defaultColor ?: 0, getColor()).apply {
            addUpdateListener {
                imageTintList = ColorStateList.valueOf(it.animatedValue as Int)
            }
        }

        valueAnimatorColor?.start()
    }

    // the first emitted theme is the current one, so only later themes animate
    private fun startReceiveTheme() {
        // Runs on the main thread so tint updates happen on the UI thread. It is started in the
        // constructor and again on attach after a detach cancelled it.
        job = GlobalScope.launch(Dispatchers.Main) {
            ThemeManager.themeObserver.consumeEach {
                // skippedInitialTheme is never reset, so after a reattach the first theme received
                // animates too.
                if (skippedInitialTheme) {
                    animateColor()
                }
                skippedInitialTheme = true
            }
        }
    }

    private fun clear() {
        // Stops theme delivery and hands the tint animator to destroy.
        job?.cancel()
        valueAnimatorColor?.destroy()
    }
}
