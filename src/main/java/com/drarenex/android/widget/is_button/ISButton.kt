/*
 * A themed button built on ISContainer. Construction first reads style, text and icon from XML
 * attributes, then inflates a layout holding a label, an optional icon and a loader, and adds it
 * at the button height. The style picks the colours: PRIMARY defers shadow and background to the
 * container and reports them as animated, while SECONDARY uses a fixed shadow colour and the
 * theme's white background and animates the label and loader colour toward the new theme
 * background instead. setLoading fades the label, toggles the loader and flips canClick.
 */
package com.drarenex.android.widget.is_button

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drarenex.android.R
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.Theme
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.android.widget.is_loader.ISLoaderView

class ISButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ISContainer(context, attrs, defStyleAttr) {

    /**
     * Kept from the constructor because setUpAttrs reads the attribute set after construction has
     * begun.
     */
    private val attrs: AttributeSet?
    private var style = ISButtonStyle.PRIMARY
    private var text: String = ""
    private var icon: Drawable? = null
    private var tv: TextView? = null
    private var iconIv: ImageView? = null
    private var loaderView: ISLoaderView? = null
    private var valueAnimatorTextColor: ValueAnimator? = null

    /**
     * setUpAttrs must run before inflateContent, which reads style, text and icon. Half the button
     * height as radius gives fully round ends, e.g. a 48 px height gives 24f.
     */
    init {
        this.attrs = attrs
        setUpAttrs()
        inflateContent()
        radiusBg = resources.getDimensionPixelSize(R.dimen.isButtonHeight) / 2f
    }

    // region Overrides
    override fun getShadowColor(): Int {
        return when (style) {
            ISButtonStyle.PRIMARY -> super.getShadowColor()
            ISButtonStyle.SECONDARY -> ContextCompat.getColor(context, R.color.shadowColor)
        }
    }

    override fun getBgColor(): Int {
        return when (style) {
            ISButtonStyle.PRIMARY -> super.getBgColor()
            ISButtonStyle.SECONDARY -> ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
        }
    }

    /**
     * SECONDARY text sits on a white background in the theme colour, so on theme change its label
     * follows the new colorBg.
     */
    override fun animateThemeChange(theme: Theme) {
        super.animateThemeChange(theme)
        if (style == ISButtonStyle.SECONDARY) {
            animateTextColor(theme.colorBg)
        }
    }

    override fun isAnimateShadow(): Boolean {
        return style == ISButtonStyle.PRIMARY
    }

    override fun isAnimateBg(): Boolean {
        return style == ISButtonStyle.PRIMARY
    }

    override fun clear() {
        super.clear()
        valueAnimatorTextColor?.cancel()
    }
    // endregion

    private fun setUpAttrs() {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ISButton,
            0,
            0
        )
        try {
            // The integer attribute is used as an ordinal into ISButtonStyle; when the attribute
            // is absent the default 0 selects PRIMARY.
            style = ISButtonStyle.values()[typedArray.getInt(R.styleable.ISButton_style, 0)]
            text = typedArray.getString(R.styleable.ISButton_text) ?: ""
            icon = typedArray.getDrawable(R.styleable.ISButton_icon)
        } finally {
            // In finally so the TypedArray is recycled even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    private fun inflateContent() {
        // Inflated without a parent, so the explicit LayoutParams passed to addView below supply
        // full width and the fixed button height.
        val content = LayoutInflater.from(context)
            .inflate(
                R.layout.is_button_layout,
                null,
                false
            )

        tv = content.findViewById(R.id.text)
        loaderView = content.findViewById(R.id.loaderView)

        tv?.setTextColor(getTextColor())
        tv?.text = text

        // The loader shares the label colour so the two look the same while loading.
        loaderView?.setColor(getTextColor())

        iconIv = content.findViewById(R.id.icon)
        // The icon view is only shown when a drawable was given; otherwise it keeps the layout's
        // visibility.
        icon?.let {
            iconIv?.visibility = View.VISIBLE
            iconIv?.setImageDrawable(it)
        }

        val isButtonHeight = resources.getDimensionPixelSize(R.dimen.isButtonHeight)

        addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, isButtonHeight))
    }

    private fun animateTextColor(toColor: Int) {
        // Starts from the label's current colour so the transition is continuous; falls back to 0
        // if there is no label.
        val fromColor: Int = tv?.textColors?.defaultColor ?: 0
        valueAnimatorTextColor = ValueAnimator.ofArgb(fromColor, toColor)
        // Label and loader are tinted from the same animated value, keeping them in step.
        valueAnimatorTextColor?.addUpdateListener {
            tv?.setTextColor(it.animatedValue as Int)
            loaderView?.setColor(it.animatedValue as Int)
        }
        valueAnimatorTextColor?.start()
    }

    /**
     * Reads ThemeManager at call time; later theme changes reach SECONDARY buttons through
     * animateTextColor.
     */
    private fun getTextColor(): Int {
        return when (style) {
            ISButtonStyle.PRIMARY -> ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal]
            ISButtonStyle.SECONDARY -> ThemeManager.theme.colorBg
        }
    }

    /**
     * Set is loading mode of view.
     */
    fun setLoading(isLoading: Boolean) {
        loaderView?.let {
            // Repeating the current state does nothing, so repeated calls don't restart the fade.
            // While loading, clicks are disabled and the label fades to transparent.
            if (it.isLoading != isLoading) {
                canClick = !isLoading
                tv?.animate()?.alpha(if (isLoading) 0f else 1f)?.start()
                it.setLoading(isLoading)
            }
        }
    }

    fun setIcon(icon: Drawable?) {
        this.icon = icon
        // A null icon uses GONE so the icon takes no space.
        if (icon != null) {
            iconIv?.visibility = View.VISIBLE
            iconIv?.setImageDrawable(icon)
        } else {
            iconIv?.visibility = View.GONE
        }
    }

    /**
     * Only the label changes; the text field keeps the value read from XML.
     */
    fun setText(text: String) {
        tv?.text = text
    }
}
