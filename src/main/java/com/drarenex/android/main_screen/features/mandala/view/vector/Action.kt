/*
 * Pairs a position with the color before and after a change.
 */
package com.drarenex.android.main_screen.features.mandala.view.vector

data class Action(
    val prevColor: Int,
    val currentColor: Int,
    val pos: Int
)
