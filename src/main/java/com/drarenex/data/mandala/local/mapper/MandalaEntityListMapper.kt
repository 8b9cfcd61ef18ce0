/*
 * Converts whole lists between domain Mandala and stored MandalaEntity records, one element at a
 * time, keeping their order and size. An empty list maps to an empty list.
 */
package com.drarenex.data.mandala.local.mapper

import com.drarenex.data.mandala.local.MandalaEntity
import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.mandala.model.Mandala
import javax.inject.Inject

class MandalaEntityListMapper @Inject constructor(
) : Mapper<List<Mandala>, List<MandalaEntity>>() {
    /**
     * Forward here goes from domain to entity, the opposite of MandalaDetailEntityMapper. So
     * invoke() produces rows to store and reverse() reads them back.
     */
    override suspend fun _map(i: List<Mandala>): List<MandalaEntity> =
        i.map {
            MandalaEntity(
                id = it.id,
                isStarted = it.isStarted,
                image = it.image
            )
        }

    override suspend fun _mapReverse(i: List<MandalaEntity>): List<Mandala> =
        i.map {
            Mandala(
                id = it.id,
                isStarted = it.isStarted,
                image = it.image
            )
        }
}
