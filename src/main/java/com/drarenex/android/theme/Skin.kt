/*
 * Lists the selectable skins; each name also suffixes a launcher component.
 */
package com.drarenex.android.theme

enum class Skin {
    GREEN,
    BLUE,
    ORANGE,
    PURPLE
}
