/*
 * Wraps a string-to-string map of amplitude user properties.
 */
package com.drarenex.domain.tracking

data class AppflyerProperties(
    val amplitudeUserProperties: Map<String, String>
)
