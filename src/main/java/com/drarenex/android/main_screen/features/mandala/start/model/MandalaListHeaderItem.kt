/*
 * Marker for the single header row placed first in the mandala list.
 */
package com.drarenex.android.main_screen.features.mandala.start.model

class MandalaListHeaderItem : Mandalatem
