/*
 * Carries one remote discovery entry: ids, cover texts, integer type and cover Media.
 */
package com.drarenex.data.discovery.remote

import com.drarenex.domain.media.Media

data class DiscoveryRemote(
    val id: Long,
    val typedId: Long,
    val coverTitle: String,
    val coverText: String,
    val coverActionText: String,
    val type: Int,
    val coverImage: Media
)
