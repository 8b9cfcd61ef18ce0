package com.drarenex.android.util.anim

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.facebook.rebound.SpringConfig
import com.drarenex.android.util.anim.anims.Anim
import com.drarenex.android.util.anim.anims.SpringAnim
import com.drarenex.android.util.anim.model.ChainAnimModel

/**
 * Основной класс цепочки анимации.
 * Связывает файл анимации с вьюшками.
 * Для старта анимации необходимо вызвать [ChainAnimation.animate].
 * Для уничтожения анимации - [ChainAnimation.destroy].
 *
 * @param fileName - путь к файлу анимации в assets
 * @param endAction - действие, которое выполнится в конце анимации
 */
class ChainAnimation(
    context: Context?,
    private val fileName: String,
    private val endAction: Runnable? = null,
    private val oneShot: Boolean = true
) {

    private var views: Map<String, View> = mapOf()
    private var startAnimateRunnable: Runnable? = null
    private val chainAnimationParser = ChainAnimParser(context)
    // Bound to the looper of the constructing thread, so callbacks run there.
    private val handler = Handler()
    private var wasAnimated = false

    private var animationProperties = ArrayList<AnimationProperty?>()

    /**
     * Старт анимации.
     * В анимированные вьюшки будут заданы стартовые значения, выполнится задержка [ChainAnimModel.startDelay]
     * и вьюшки начнут анимироваться согласно своим настройкам
     *
     * @param hideViewsBeforeAnimate - флаг, устанавливающий alpha в 0 всех анимированных вьюшек
     * @param startAnimate - действие, которое выполнится в начале анимации
     */
    fun animate(hideViewsBeforeAnimate: Boolean = false, startAnimate: () -> Unit = {}) {
        // Repeats are allowed unless oneShot is set and a run has already started.
        if (!oneShot || (oneShot && !wasAnimated)) {
            wasAnimated = true
            if (hideViewsBeforeAnimate) {
                views.forEach {
                    it.value.alpha = 0F
                }
            }
            // Views are read when parsing completes, not when animate is called.
            chainAnimationParser.parseFile(fileName) { chainAnim ->
                chainAnim.animations.map { animation ->
                    val view = views[animation.key]
                    // Animations whose key has no view become null entries and are skipped.
                    view?.let {
                        AnimationProperty(
                            view = it,
                            anims = animation.keyframes.map { mapKeyframe(it) },
                            startTime = animation.startTime,
                            endTime = animation.endTime,
                            interpolator = chooseInterpolator(animation.interpolator)
                        ).apply { extraDelay = chainAnim.startDelay }
                    }
                }.also { animationProperties.addAll(it) }
                    .forEach { it?.animate() }
                Runnable { startAnimate() }.let {
                    startAnimateRunnable = it
                    handler.postDelayed(it, chainAnim.startDelay.toLong())
                }
                // Timed from parse completion: startDelay 200 and fullTime 1000 run endAction 1200
                // ms later.
                endAction?.let { handler.postDelayed(it, chainAnim.startDelay + chainAnim.fullTime) }
            }
        }
    }

    /**
     * Binds the views to the keys of the animation file.
     */
    fun setViews(views: Map<String, View>) {
        this.views = views
    }

    /**
     * Уничтожение анимации.
     * Используется для отмены цепочки анимации.
     * Ссылки на анимированные вьюшки обнуляются.
     */
    fun destroy() {
        views = mapOf()
        // Before the first animate nothing was posted or started, so only the view references are
        // dropped.
        if (wasAnimated) {
            chainAnimationParser.destroy()
            // Removal matches by instance, so this is the same endAction object given at
            // construction.
            endAction?.let { handler.removeCallbacks(it) }
            startAnimateRunnable?.let { handler.removeCallbacks(it) }
            animationProperties.forEach { it?.destroy() }
        }
    }

    // Unknown keys fall back to linear.
    private fun chooseInterpolator(key: String): Interpolator {
        return when (key) {
            "ease_in" -> AccelerateInterpolator()
            "ease_out" -> DecelerateInterpolator()
            else -> LinearInterpolator()
        }
    }

    private fun mapKeyframe(keyframe: ChainAnimModel.Keyframe): Anim {
        // Keyframe types are upper-cased before lookup. A name that is not an Anim.Type throws
        // IllegalArgumentException.
        return when (Anim.Type.valueOf(keyframe.type.toUpperCase())) {
            Anim.Type.SPRING -> mapKeyframeToSpringAnim(keyframe)
            else -> mapKeyframeToAnim(keyframe)
        }
    }

    private fun mapKeyframeToSpringAnim(keyframe: ChainAnimModel.Keyframe): SpringAnim {
        // Without springConfig, rebound's default config is used. A missing springType means NONE.
        val springConfig = keyframe.springConfig?.run {
            SpringConfig.fromOrigamiTensionAndFriction(tension, friction)
        } ?: SpringConfig.defaultConfig
        return SpringAnim(
            startValue = keyframe.startValue,
            endValue = keyframe.endValue,
            springType = SpringAnim.Type.valueOf((keyframe.springType ?: SpringAnim.Type.NONE.toString()).toUpperCase()),
            config = springConfig
        )
    }

    private fun mapKeyframeToAnim(keyframe: ChainAnimModel.Keyframe): Anim {
        return Anim(
            startValue = keyframe.startValue,
            endValue = keyframe.endValue,
            type = Anim.Type.valueOf(keyframe.type.toUpperCase())
        )
    }
}
