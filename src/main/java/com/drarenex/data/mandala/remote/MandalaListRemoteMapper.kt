/*
 * Converts network mandala lists to domain Mandala lists and back, keeping their order. Forward
 * keeps only the image's contentUrl, and reverse wraps that url in a new Media with -1 as its
 * first argument.
 */
package com.drarenex.data.mandala.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.mandala.model.Mandala
import com.drarenex.domain.media.Media
import javax.inject.Inject

class MandalaListRemoteMapper @Inject constructor(
) : Mapper<List<MandalaRemote>, List<Mandala>>() {
    override suspend fun _map(i: List<MandalaRemote>): List<Mandala> =
        i.map {
            Mandala(
                it.id,
                it.isStarted,
                it.image.contentUrl
            )
        }

    /**
     * Only the url survives a round trip, so nothing else the original Media held is carried back.
     */
    override suspend fun _mapReverse(i: List<Mandala>): List<MandalaRemote> =
        i.map {
            MandalaRemote(
                it.id,
                it.isStarted,
                Media(-1, it.image)
            )
        }
}
