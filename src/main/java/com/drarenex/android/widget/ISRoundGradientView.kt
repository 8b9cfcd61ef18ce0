/*
 * A view with an oval top-to-bottom gradient background that animates its colors when the theme
 * changes. At construction, and again on re-attach if needed, a main-thread coroutine subscribes
 * to ThemeManager.themeObserver. The first theme this view ever receives is ignored, and each
 * later gradientBg is animated in, one ValueAnimator per color index. Detaching cancels the
 * coroutine, and each new animation cancels the animators still running.
 */
package com.drarenex.android.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.drarenex.android.theme.ThemeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class ISRoundGradientView : View {
    private var job : Job? = null
    /**
     * Set after the first emission and never reset, so after re-attaching, the new subscription's
     * first value is animated.
     */
    private var skippedInitialTheme = false
    private val valueAnimatorsColorGradient = arrayListOf<ValueAnimator>()
    var gradientColors = ThemeManager.theme.gradientBg
    
    private val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, ThemeManager.theme.gradientBg).apply {
        shape = GradientDrawable.OVAL
    }
    
    constructor(context: Context) : this(context, null, 0)
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        background = gradientDrawable
        startReceiveTheme()
    }
    
    private fun animateGradient(colors : IntArray) {
        valueAnimatorsColorGradient.forEach {
            it.cancel()
            it.removeAllUpdateListeners()
        }
        valueAnimatorsColorGradient.clear()
        
        // This local copy keeps the old colors as the animation start points while the field is
        // set to the targets.
        val gradientColors = gradientColors
        this.gradientColors = colors
        // Each animator writes only its own index here, and the whole array is pushed to the
        // drawable on every frame.
        val colorsAnimate = IntArray(2)
        gradientColors.forEachIndexed {index, i ->
            val animator = ValueAnimator.ofArgb(i, colors[index])
            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation : ValueAnimator) {
                    colorsAnimate[index] = animation.animatedValue as Int
                    gradientDrawable.colors = colorsAnimate
                    this@ISRoundGradientView.gradientColors = colorsAnimate
                    invalidate()
                }
    
            })
            valueAnimatorsColorGradient.add(animator)
            animator.start()
        }
    }
    
    private fun startReceiveTheme() {
        job = GlobalScope.launch(Dispatchers.Main) {
            val receiveChannel = ThemeManager.themeObserver.openSubscription()
            receiveChannel.consumeEach {
                if (skippedInitialTheme) {
                    animateGradient(it.gradientBg)
                }
                skippedInitialTheme = true
            }
        }
        
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The constructor already started a job, so a new one is launched only when that job was
        // cancelled on detach or has finished.
        if (job?.isActive != true) {
            startReceiveTheme()
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }
}
