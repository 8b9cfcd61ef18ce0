/*
 * Clickable span that opens a fixed URL with the openUrl extension on the tapped view's context
 * and draws its text in a given colour, defaulting to the theme's GREY1.
 */
package com.drarenex.android.util.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.drarenex.android.theme.BasicColor
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.openUrl

class UrlClickSpan(private val url: String, private val color: Int = ThemeManager.theme.basicColors[
    BasicColor.GREY1.ordinal]) : ClickableSpan() {

    override fun onClick(widget: View) {
        widget.context.openUrl(url)
    }

    /**
     * No super call, so the span gets no underline and only this colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
