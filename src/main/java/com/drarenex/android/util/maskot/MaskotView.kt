/*
 * Shows the mascot as a Lottie animation stacked above a static fallback image, both filling the
 * frame. applyMove checks each move with a MaskotController and queues it there. It then starts
 * the next queued animation at once if nothing is playing or if the current animation loops. When
 * a one-shot animation ends, the listener shows the still image and plays whatever is queued next,
 * so one-shot moves run back to back.
 */
package com.drarenex.android.util.maskot

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.drarenex.android.R

class MaskotView : FrameLayout {

    private val maskotController = MaskotController()
    private lateinit var lottieView: LottieAnimationView
    private lateinit var imageView: AppCompatImageView
    /**
     * Set by setAnimToView and cleared only by the end listener.
     */
    private var isAnimating = false

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        lottieView = LottieAnimationView(context)
        imageView = AppCompatImageView(context)
        addImageView()
        addLottie()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    private fun addLottie() {
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                imageView.alpha = 0f
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                imageView.alpha = 1f
                isAnimating = false
                // isAnimating was just set to false, so this check always passes and the queue is
                // drained one entry per end event.
                if (!isAnimating) {
                    val anim = maskotController.nextAnim()
                    if (anim != null) setAnimToView(anim)
                }
            }
        })
        addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun addImageView() {
        // The still image stays hidden until an animation ends.
        imageView.alpha = 0f
        imageView.setImageResource(R.drawable.mascot)
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun applyMove(maskotMove: MaskotMove) {
        if (maskotController.canAdd(maskotMove)) {
            maskotController.addMove(maskotMove)
            // An infinitely repeating animation never ends by itself, so a new move replaces it
            // instead of waiting. For example, while Rest loops, applying Happy starts Happy
            // immediately.
            if (!isAnimating ||
                maskotController.isLoop
            ) {
                // This shows the still image for the switch away from a loop. onAnimationStart
                // hides it again.
                if (maskotController.isLoop) imageView.alpha = 1f
                val anim = maskotController.nextAnim()
                if (anim != null) setAnimToView(anim)
            }
        }
    }

    private fun setAnimToView(maskotActionAnim: MaskotActionAnim) {
        isAnimating = true
        lottieView.setAnimation(maskotActionAnim.asset)
        lottieView.repeatCount = if (maskotActionAnim.loop) ValueAnimator.INFINITE else 0
        lottieView.playAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieView.cancelAnimation()
    }
}
