/*
 * One discovery item: two Long ids, three strings, an integer type and a Media image.
 */
package com.drarenex.domain.discovery

import com.drarenex.domain.media.Media

data class Discovery(
    val id: Long,
    val typedId: Long,
    val title: String,
    val subtitle: String,
    val action: String,
    val type: Int,
    val image: Media,
)
