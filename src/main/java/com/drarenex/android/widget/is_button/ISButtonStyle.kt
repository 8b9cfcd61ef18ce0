/*
 * Button styles; the XML style integer selects one by its ordinal.
 */
package com.drarenex.android.widget.is_button

enum class ISButtonStyle {
    PRIMARY, SECONDARY
}
