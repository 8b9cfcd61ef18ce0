package com.drarenex.android.util.anim.anims

import android.os.Handler
import android.view.View
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.drarenex.android.util.setScale

/**
 * Represent Animation model which contains start value,
 * end value, spring config, type (translation, scale or other),
 * and an initialization view method.
 *
 * @param startValue start animation value, type depends on animation model types
 * @param endValue end animation value, type depends on animation model types
 * @param springType type name of animation (scale, translation),
 * this enum describe what property we should animate
 * @param config spring configuration for current animation element
 */
class SpringAnim(
    startValue: Float,
    endValue: Float,
    private val springType: Type,
    private val config: SpringConfig = SpringConfig.defaultConfig,
) : Anim(startValue, endValue) {

    /**
     * Null until prepareView runs; the start runnable reads it only when it fires.
     */
    private var spring: Spring? = null
    private var startAction: Runnable? = null
    private var handlerDelay: Handler? = null

    /**
     * How properties should be changed before animation start
     */
    override fun prepareView(view: View) {
        applyValueByType(view, startValue)
        // Each call makes a new spring; only the latest is held for destroy.
        spring = SpringSystem
            .create()
            .createSpring()
            .setSpringConfig(config)
            .addListener(object : SimpleSpringListener() {
                override fun onSpringUpdate(updatedSpring: Spring) {
                    super.onSpringUpdate(updatedSpring)

                    applyValueByType(view, updatedSpring.currentValue.toFloat())
                }
            })
        // Passing true puts the spring at rest on startValue, so nothing moves until an end value
        // is set.
        spring?.setCurrentValue(startValue.toDouble(), true)
    }

    /**
     * Initialize spring animation
     *
     * @param startTime spring animation start time
     */
    fun initAndStart(startTime: Long) {
        // Setting the end value starts the motion; startTime is a delay in milliseconds from this
        // call.
        startAction = Runnable { spring?.setEndValue(endValue.toDouble()) }
        startAction?.let {
            // The no-argument Handler uses the calling thread's Looper, so this must run on a
            // Looper thread.
            handlerDelay = Handler()
            handlerDelay?.postDelayed(it, startTime)
        }
    }

    /**
     * Apply value on some view property depends on of type [Type]
     *
     * @param view the view which property should be changed
     * @param value value with which property should be changed
     */
    private fun applyValueByType(view: View, value: Float) {
        when (springType) {
            Type.TRANSLATION_X -> view.translationX = value
            Type.TRANSLATION_Y -> view.translationY = value
            Type.SCALE -> view.setScale(value)
            Type.NONE -> {
            }
        }
    }

    /**
     * Method should be invoked when animation is not needed anymore.
     * It cleanup all existed resources.
     */
    fun destroy() {
        // The pending start is cancelled first so it cannot fire on a destroyed spring.
        startAction?.let { handlerDelay?.removeCallbacks(it) }
        spring?.destroy()
        spring?.removeAllListeners()
    }

    /**
     * Enumeration types that describe which property should be animated
     */
    enum class Type {
        TRANSLATION_X, TRANSLATION_Y, SCALE, NONE
    }
}
