/*
 * Header row item; type defaults to HEADER and it carries no other data.
 */
package com.drarenex.android.main_screen.features.gratitude.main.model

data class GratitudeItemHeader(override var type: Int = GratitudeItem.HEADER): GratitudeItem
