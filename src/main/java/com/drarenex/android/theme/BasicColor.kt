/*
 * Names the seven slots of a theme's basicColors array, in fill order.
 */
package com.drarenex.android.theme

enum class BasicColor {
    WHITE,
    BLACK,
    GREY1,
    SURFACE,
    MAINBG,
    OVERLAY_L,
    OVERLAY_D
}
