/*
 * Plain immutable data describing a chained animation: total time and start delay, then keyed
 * animations with time windows and an interpolator name, each holding keyframes with optional
 * spring settings.
 */
package com.drarenex.android.util.anim.model

data class ChainAnimModel(
    val fullTime: Long,
    val startDelay: Long,
    val animations: List<Animation>,
) {

    data class Animation(
        val key: String,
        val startTime: Long,
        val endTime: Long,
        val interpolator: String,
        val keyframes: List<Keyframe>
    )

    /**
     * springType and springConfig are nullable, so keyframes may omit spring data.
     */
    data class Keyframe(
        val type: String,
        val startValue: Float,
        val endValue: Float,
        val springType: String?,
        val springConfig: SpringConfig?,
    ) {

        data class SpringConfig(
            val tension: Double,
            val friction: Double
        )
    }
}
