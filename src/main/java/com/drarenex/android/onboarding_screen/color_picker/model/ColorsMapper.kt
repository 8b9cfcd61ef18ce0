/*
 * Converts a skin-to-gradient map into Color items, one for each entry.
 */
package com.drarenex.android.onboarding_screen.color_picker.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.theme.Skin
import com.drarenex.android.theme.ThemeManager

import javax.inject.Inject

class ColorsMapper @Inject constructor() : Mapper<Map<Skin, IntArray>, List<Color>>() {
    override suspend fun _map(i: Map<Skin, IntArray>) = i.map {
        Color(
            it.key,
            it.value
        )
    }.sortedBy {
        // Sorting on a Boolean puts false before true, and sortedBy is stable, so the current skin
        // moves to the front and the rest keep the map's order.
        it.skin != ThemeManager.currentSkin
    }
}
