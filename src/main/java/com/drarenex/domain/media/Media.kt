/*
 * Holds a media item's numeric id and content URL, and implements java.io.Serializable.
 */
package com.drarenex.domain.media

import java.io.Serializable

data class Media(
        val id: Long,
        val contentUrl: String
): Serializable
