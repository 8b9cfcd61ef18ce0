/*
 * Common type that lets header and mandala rows share one list.
 */
package com.drarenex.android.main_screen.features.mandala.start.model

interface Mandalatem
