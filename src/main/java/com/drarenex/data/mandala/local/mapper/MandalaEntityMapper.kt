/*
 * Converts a single Mandala to and from its stored MandalaEntity by copying id, started flag and
 * image. It runs in the same direction as the list mapper.
 */
package com.drarenex.data.mandala.local.mapper

import com.drarenex.data.mandala.local.MandalaEntity
import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.mandala.model.Mandala
import javax.inject.Inject

class MandalaEntityMapper @Inject constructor(
) : Mapper<Mandala, MandalaEntity>() {
    /**
     * Arguments are positional, so their order must match MandalaEntity's constructor parameters.
     */
    override suspend fun _map(i: Mandala): MandalaEntity =
        MandalaEntity(
                i.id,
                i.isStarted,
                i.image
            )

    override suspend fun _mapReverse(i: MandalaEntity): Mandala =
        Mandala(
                i.id,
                i.isStarted,
                i.image
            )
}
