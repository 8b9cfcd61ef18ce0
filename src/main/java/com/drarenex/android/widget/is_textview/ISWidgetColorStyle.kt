/*
 * Chooses between the theme's background color and a basic color.
 */
package com.drarenex.android.widget.is_textview

enum class ISWidgetColorStyle {
    COLOR,
    BASIC
}
