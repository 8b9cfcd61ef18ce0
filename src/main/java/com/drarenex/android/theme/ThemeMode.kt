/*
 * The two display modes; any mode but LIGHT selects a skin's dark Theme.
 */
package com.drarenex.android.theme

enum class ThemeMode {
    LIGHT,
    DARK
}
