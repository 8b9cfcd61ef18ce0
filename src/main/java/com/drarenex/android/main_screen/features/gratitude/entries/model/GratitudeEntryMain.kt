/*
 * One entry row: raw date, preformatted date text, entry text, typed MAIN.
 */
package com.drarenex.android.main_screen.features.gratitude.entries.model

data class GratitudeEntryMain(
    val date: Long,
    val dateFormat: String,
    val text: String,
    override var type: Int = GratitudeEntryItem.MAIN
) : GratitudeEntryItem
