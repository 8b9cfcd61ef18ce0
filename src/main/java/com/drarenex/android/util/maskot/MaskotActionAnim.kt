/*
 * Pairs a Lottie asset path with its move and whether it repeats.
 */
package com.drarenex.android.util.maskot

data class MaskotActionAnim(
    val asset: String,
    val move: MaskotMove,
    val loop: Boolean = false
)
