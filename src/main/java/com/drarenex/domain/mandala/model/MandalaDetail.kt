/*
 * Mandala drawing state made of viewport width and height and a list of layers, where each layer
 * keeps its current and original colors plus stroke settings.
 */
package com.drarenex.domain.mandala.model

data class MandalaDetail(
    val id: Long,
    val isStarted: Boolean,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val list: List<Layer>
) {
    data class Layer(
        val id: Long,
        val data: String,
        var color: Int,
        var originalColor: Int,
        val strokeWidth: Float,
        val strokeColor: Int
    )
}
