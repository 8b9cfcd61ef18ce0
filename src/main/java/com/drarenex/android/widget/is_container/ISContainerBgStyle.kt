package com.drarenex.android.widget.is_container

/**
 * COLOR and BASIC both fill with one color; only GRADIENT uses gradientColors.
 */
enum class ISContainerBgStyle {
    GRADIENT, // gradient
    COLOR,
    BASIC // basic Colors
}
