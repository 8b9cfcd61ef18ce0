/*
 * Mandala summary with an id, a mutable started flag and a mutable image string.
 */
package com.drarenex.domain.mandala.model

data class Mandala(
    val id: Long,
    var isStarted: Boolean,
    var image: String
)
