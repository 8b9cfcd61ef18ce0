/*
 * Pairs a skin with its gradient color ints. Equality and hash use only the skin, so two Colors
 * with the same skin but different arrays compare equal.
 */
package com.drarenex.android.onboarding_screen.color_picker.model

import com.drarenex.android.theme.Skin

data class Color(
    val skin: Skin,
    val colors: IntArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Color

        if (skin != other.skin) return false

        return true
    }

    override fun hashCode(): Int {
        return skin.hashCode()
    }
}
