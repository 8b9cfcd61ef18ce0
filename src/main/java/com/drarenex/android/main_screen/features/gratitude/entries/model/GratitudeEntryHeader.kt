/*
 * List header marker; its HEADER type picks the adapter's header layout.
 */
package com.drarenex.android.main_screen.features.gratitude.entries.model

data class GratitudeEntryHeader(override var type: Int = GratitudeEntryItem.HEADER) : GratitudeEntryItem
