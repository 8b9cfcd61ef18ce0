/*
 * Clickable text span that runs the given action on tap and paints its text in the theme's black;
 * the class is open for subclasses.
 */
package com.drarenex.android.util.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager

open class ClickSpan(private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        action.invoke()
    }

    /**
     * Super is not called, so the default underline and link colour are not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ThemeManager.theme.basicColors[BasicColor.BLACK.ordinal]
    }
}
