/*
 * Holds one resolved palette: background, gradient stops, basic colors in BasicColor order.
 */
package com.drarenex.android.theme

class Theme(
    val colorBg: Int,
    val gradientBg: IntArray,
    val basicColors: IntArray)
