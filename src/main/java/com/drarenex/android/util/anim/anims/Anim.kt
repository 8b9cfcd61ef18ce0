package com.drarenex.android.util.anim.anims

import android.view.View
import com.drarenex.android.util.setScale

/**
 * Represents simple animation model which contains start value,
 * end value, type (translation, scale or other) and an initialization view method.
 *
 * @param startValue start animation value, type depends on animation model type
 * @param endValue end animation value, type depends on animation model type
 * @param type type name of animation (scale, translation, alpha),
 * this enum describe what property we should animate
 */
open class Anim(
    val startValue: Float,
    val endValue: Float,
    val type: Type = Type.SPRING,
) {

    /**
     * How properties should be changed before animation start
     */
    open fun prepareView(view: View) {
        // Only the property matching type is set; other view properties are left as they are.
        when (type) {
            Type.TRANSLATION_X -> view.translationX = startValue
            Type.TRANSLATION_Y -> view.translationY = startValue
            Type.SCALE -> view.setScale(startValue)
            Type.ALPHA -> view.alpha = startValue
            // SPRING changes nothing here; SpringAnim overrides this method and uses its own
            // springType instead.
            Type.SPRING -> {
            }
        }
    }

    /**
     * Enumeration type describe which property we will animate
     */
    enum class Type {
        TRANSLATION_X, TRANSLATION_Y, SCALE, ALPHA, SPRING
    }
}
