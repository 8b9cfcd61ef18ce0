/*
 * Row data for one mandala in the list, with premium state included.
 */
package com.drarenex.android.main_screen.features.mandala.start.model

data class MandalaListItem(
    val id: Long,
    val isStarted: Boolean,
    val isPremium: Boolean,
    val image: String
) : Mandalatem
