/*
 * A numbered entry with mutable text. Equality and hashCode use only pos, so two entries with the
 * same pos but different text are equal.
 */
package com.drarenex.android.main_screen.features.gratitude.main.model

class GratitudeItemMain(
    val pos: Int,
    var text: String = "",
    override var type: Int = GratitudeItem.MAIN
): GratitudeItem{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GratitudeItemMain
        return pos == other.pos
    }
    override fun hashCode(): Int {
        return pos
    }
}
