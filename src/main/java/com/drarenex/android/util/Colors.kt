package com.drarenex.android.util

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * Blends toward black: 0 keeps the colour, 1 gives black.
 */
fun Int.darkenColor(fraction: Float): Int = ColorUtils.blendARGB(this, Color.BLACK, fraction)

/**
 * Blends toward white: 0 keeps the colour, 1 gives white.
 */
fun Int.lightenColor(fraction: Float): Int = ColorUtils.blendARGB(this, Color.WHITE, fraction)
