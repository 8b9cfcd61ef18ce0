/*
 * Holds an entry's id, raw date and display items.
 */
package com.drarenex.android.main_screen.features.gratitude.entry.model

class GratitudeDetail(val id: Long, val date: Long, list: List<GratitudeDetailItem>) {
    val list = list
}
