/*
 * Fills the view with a GradientDrawable, either an oval or a rectangle, drawn as a two-stop
 * gradient or as one solid color, and animates its colors when the theme changes. The constructor,
 * and any attach with no live job, launches a main-thread coroutine that reads themes from
 * ThemeManager. Each theme after the first goes through animate into animateGradient, which runs
 * one ARGB animator per color stop. The animators write into the shared drawable and redraw the
 * view, while onLayout keeps the drawable sized to the view and detaching cancels the job.
 */
package com.drarenex.android.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.widget.is_container.ISContainerBgShape
import com.drarenex.android.widget.is_container.ISContainerBgStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ISView : View{
    private var orientation = GradientDrawable.Orientation.TOP_BOTTOM

    var gradientColors: IntArray = ThemeManager.theme.gradientBg
    var color: Int = ThemeManager.theme.colorBg

    var bgStyle = ISContainerBgStyle.GRADIENT
    private var bgShape = ISContainerBgShape.OVAL

    /**
     * Built on first use from the bgStyle, bgShape and colors of that moment. Changing bgStyle
     * later never rebuilds its shape.
     */
    internal val gradientBg: GradientDrawable by lazy {
        GradientDrawable().apply {
            this.orientation = this@ISView.orientation
            this.shape = when (bgShape) {
                ISContainerBgShape.OVAL -> GradientDrawable.OVAL
                ISContainerBgShape.RECT -> GradientDrawable.RECTANGLE
            }
            this.colors = if (bgStyle == ISContainerBgStyle.GRADIENT) gradientColors else intArrayOf(this@ISView.color, this@ISView.color)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        startReceiveTheme()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        gradientBg.draw(canvas)
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Bounds start at 0,0 because the drawable draws in the view's own coordinates. Until
            // this runs its bounds stay empty and nothing shows.
            gradientBg.setBounds(0, 0, width, height)
            invalidate()
        }
    }

    private var job : Job? = null
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The constructor already started a job, so this check keeps the first attach from opening
        // a second subscription.
        if (job?.isActive != true) startReceiveTheme()
    }

    /**
     * COLOR and BASIC use two equal stops, so 0xFF112233 becomes [0xFF112233, 0xFF112233] and
     * follows the gradient path.
     */
    fun animate(color: Int, gradientColors: IntArray) {
        when(bgStyle) {
            ISContainerBgStyle.GRADIENT -> animateGradient(gradientColors)
            ISContainerBgStyle.COLOR, ISContainerBgStyle.BASIC -> animateGradient(intArrayOf(color, color))
        }
    }

    /**
     * Set once and never reset, so a subscription reopened on re-attach animates even its first
     * theme.
     */
    private var skippedInitialTheme = false
    private fun startReceiveTheme() {
        job = GlobalScope.launch(Dispatchers.Main) {
            val channel = ThemeManager.themeObserver.openSubscription()
            try {
                for(theme in channel) {
                    // The first theme delivered is the current one, already applied at construction.
                    if(skippedInitialTheme)
                        animate(theme.colorBg, theme.gradientBg)
                    skippedInitialTheme = true
                }
            } finally {
                // Runs when onDetachedFromWindow cancels the job, which releases the subscription.
                channel.cancel()
            }
        }
    }

    private val valueAnimatorsColorGradient = mutableListOf<ValueAnimator>()
    /**
     * Stops and clears earlier animators first, so two sets never write into the same drawable.
     */
    private fun animateGradient(colors: IntArray) {
        valueAnimatorsColorGradient.forEach {
            it.cancel()
            it.removeAllUpdateListeners()
        }
        valueAnimatorsColorGradient.clear()

        var oldColors: IntArray
        // The old colors are captured before the fields take the new target values.
        if(bgStyle == ISContainerBgStyle.GRADIENT) {
            oldColors = gradientColors
            gradientColors = colors
        } else {
            oldColors = intArrayOf(color, color)
            color = colors[0]
        }

        // Both animators share this array, and each writes only its own index.
        val colorsAnimate = IntArray(2)

        // One animator per old stop, so colors needs at least as many entries as oldColors.
        oldColors.forEachIndexed { i, it ->
            ValueAnimator.ofArgb(
                it,
                colors[i]
            ).apply {
                addUpdateListener {
                    colorsAnimate[i] = it.animatedValue as Int
                    gradientBg.colors = colorsAnimate
                    // This keeps gradientColors matching what is drawn, so a new animation starts
                    // from the displayed colors.
                    gradientColors = colorsAnimate
                    invalidate()
                }
                valueAnimatorsColorGradient.add(this)
                start()
            }
        }
    }
}
