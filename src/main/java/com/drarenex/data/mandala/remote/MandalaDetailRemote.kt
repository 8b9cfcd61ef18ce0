/*
 * Holds one mandala detail in its network form: identity and started flag at the top, viewport
 * size and layers under Details, and every layer colour as text.
 */
package com.drarenex.data.mandala.remote

class MandalaDetailRemote(
    val id: Long,
    val isStarted: Boolean,
    val details: Details,
) {
    class Details(
        val viewportWidth: Float,
        val viewportHeight: Float,
        val list: List<Layer>,
    )

    /**
     * The mapper passes data through unchanged as an opaque string.
     */
    class Layer(
        val id: Long,
        val data: String,
        val color: String,
        val originalColor: String,
        val strokeWidth: Float,
        val strokeColor: String,
    )
}
