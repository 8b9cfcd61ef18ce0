/*
 * Helpers that wrap a String in a SpannableString and attach spans to the first case-insensitive
 * match of a substring.
 */
@file:JvmName("SpannableKt")

package com.drarenex.android.util.spannable

import android.text.SpannableString
import android.text.style.CharacterStyle
import java.util.Locale

fun String.toSpannable() = SpannableString(this)

fun SpannableString.addSpan(
    spans: Array<CharacterStyle>,
    part: String,
    flags: Int = 0
): SpannableString {
    // part must occur in the text, or a -1 start reaches setSpan; e.g. "terms" in "Accept terms"
    // gives start 7 and end 12.
    val indexStart = toString().toLowerCase(Locale.getDefault()).indexOf(part.toLowerCase(Locale.getDefault()))
    spans.forEach {
        setSpan(it, indexStart, indexStart + part.length, flags)
    }
    return this
}
