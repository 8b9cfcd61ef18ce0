/*
 * Mutable holder for a parsed vector's viewport size and its layers.
 */
package com.drarenex.android.main_screen.features.mandala.view.vector

class VectorData(
    var isStarted: Boolean = false,
    var viewportWidth: Float = 0f,
    var viewportHeight: Float = 0f,
    var list: List<Layer> = emptyList()
)
