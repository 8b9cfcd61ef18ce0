/*
 * Maps each discovery type to the colors DiscoveryHolder uses: chooseColor gives the card
 * background for each type. chooseTextColor gives white text for every type except MANDALA, which
 * gets its own color.
 */
package com.drarenex.android.main_screen.features.adapter.holder

import android.graphics.Color
import com.drarenex.android.main_screen.features.model.DiscoveryItemModel

fun DiscoveryItemModel.Type.chooseColor(): Int {
    // This when has no else branch, so it lists every Type constant, and adding a Type requires a
    // new branch here.
    return when(this) {
        DiscoveryItemModel.Type.QUIZ -> Color.parseColor("#88deab")
        DiscoveryItemModel.Type.MANDALA -> Color.parseColor("#fadeac")
        DiscoveryItemModel.Type.NUMEROLOGY -> Color.parseColor("#ce93d8")
        DiscoveryItemModel.Type.MOON -> Color.parseColor("#497ca5")
        DiscoveryItemModel.Type.GRATITUDE -> Color.parseColor("#53a3f8")
    }
}

fun DiscoveryItemModel.Type.chooseTextColor(): Int {
    return when(this) {
        DiscoveryItemModel.Type.MANDALA -> Color.parseColor("#5d5f6a")
        else -> Color.WHITE
    }
}
