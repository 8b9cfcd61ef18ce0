/*
 * Network form of one mandala in a list, with its picture as a Media whose contentUrl the list
 * mapper reads.
 */
package com.drarenex.data.mandala.remote

import com.drarenex.domain.media.Media

class MandalaRemote(
    val id: Long,
    val isStarted: Boolean,
    val image: Media,
)
