/*
 * Holds a feedback rate, type and text; it is not a data class, so two instances are equal only if
 * they are the same object.
 */
package com.drarenex.domain.feedback

class Feedback(
    val rate: Int,
    val type: Int,
    val text: String
)
