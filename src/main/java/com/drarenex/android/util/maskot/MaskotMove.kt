/*
 * Closed set of mascot moves, each mapped to an animation in MaskotController.
 */
package com.drarenex.android.util.maskot

sealed class MaskotMove {
    object Rest : MaskotMove()
    object Rest2 : MaskotMove()
    object Flap : MaskotMove()
    object Sad : MaskotMove()
    object Happy : MaskotMove()
}
