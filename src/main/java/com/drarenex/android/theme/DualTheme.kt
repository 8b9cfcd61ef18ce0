/*
 * Pairs a skin's light and dark Theme; the mode picks one.
 */
package com.drarenex.android.theme

class DualTheme(val lightTheme: Theme, val darkTheme: Theme)
