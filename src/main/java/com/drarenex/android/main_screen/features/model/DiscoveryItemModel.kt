/*
 * Holds one discovery entry for display, with a numeric type code and a mutable isAnimated flag
 * that defaults to false.
 */
package com.drarenex.android.main_screen.features.model

data class DiscoveryItemModel(
    val id: Long,
    val typedId: Long,
    val title: String,
    val subtitle: String,
    val action: String,
    val image: String,
    val type: Type,
    var isAnimated: Boolean = false
) {

    enum class Type(val type: Int) {
        QUIZ(1),
        MANDALA(2),
        NUMEROLOGY(3),
        MOON(4),
        GRATITUDE(5)
    }
}
