/*
 * Holds a media id together with its URL as one value.
 */
package com.drarenex.data.discovery.local

data class DiscoveryMediaLocal(val mediaId: Long, val mediaUrl: String)
