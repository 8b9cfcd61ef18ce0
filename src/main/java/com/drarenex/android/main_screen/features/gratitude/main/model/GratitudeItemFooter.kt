/*
 * Footer row item; type defaults to FOOTER and it carries no other data.
 */
package com.drarenex.android.main_screen.features.gratitude.main.model

data class GratitudeItemFooter(override var type: Int = GratitudeItem.FOOTER): GratitudeItem
