/*
 * Runs one view's list of anims over a time window, with the shared extra delay added to the start
 * time. Each anim first prepares the view, and spring anims start on their own. All other types
 * are then driven by the view's ViewPropertyAnimator toward their end values. destroy cancels both
 * the animator and the springs.
 */
package com.drarenex.android.util.anim

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Interpolator

import com.drarenex.android.util.anim.anims.Anim
import com.drarenex.android.util.anim.anims.SpringAnim

class AnimationProperty(
    private val view: View,
    private val anims: List<Anim>,
    private val startTime: Long,
    private val endTime: Long,
    private val interpolator: Interpolator
) {

    /**
     * Added to startTime for both the springs and the animator, so it must be set before animate()
     * is called.
     */
    var extraDelay: Long = 0

    fun animate() {
        prepareAndStart()
    }

    fun destroy() {
        view.animate().cancel()
        anims.filterIsInstance<SpringAnim>().forEach { it.destroy() }
    }

    private fun prepareAndStart() {
        // Every anim prepares the view before any spring or animator is started.
        anims.forEach { it.prepareView(view) }
        val springAnims = anims.filterIsInstance<SpringAnim>()
        springAnims.forEach { it.initAndStart(extraDelay + startTime) }
        // Единственная пружинная анимация обходится без ViewPropertyAnimator
        if (springAnims.size == 1 && anims.size == 1) return
        // The duration is the window length. For example, startTime 200, endTime 700 and
        // extraDelay 100 give a 300 ms delay and then 500 ms of motion.
        view.animate().setDuration(endTime - startTime)
            .setStartDelay(extraDelay + startTime).setInterpolator(interpolator).withEndAction {
                // Сбрасываем задержку, чтобы она не перешла на следующие анимации вьюшки
                view.animate().setStartDelay(0)
            }.applyProperty().start()
    }

    private fun ViewPropertyAnimator.applyProperty(): ViewPropertyAnimator {
        anims.forEach {
            when (it.type) {
                Anim.Type.TRANSLATION_X -> translationX(it.endValue)
                Anim.Type.TRANSLATION_Y -> translationY(it.endValue)
                // One scale value drives both axes equally.
                Anim.Type.SCALE -> scaleY(it.endValue).scaleX(it.endValue)
                Anim.Type.ALPHA -> alpha(it.endValue)
                // Spring anims run through SpringAnim, so the animator is left untouched for them.
                Anim.Type.SPRING -> {}
            }
        }
        return this
    }
}
