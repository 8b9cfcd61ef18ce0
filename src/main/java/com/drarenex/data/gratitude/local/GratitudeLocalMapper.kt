/*
 * Converts between the domain Gratitude and GratitudeEntity in both directions, copying id, date
 * and list unchanged. A null input in either direction gives null.
 */
package com.drarenex.data.gratitude.local

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject

class GratitudeLocalMapper @Inject constructor() :
    Mapper<Gratitude?, GratitudeEntity?>() {

    override suspend fun _map(i: Gratitude?): GratitudeEntity? {
        if (i == null) return null
        // The entity keeps the same list instance as the domain object; no copy is made here.
        return GratitudeEntity(
            id = i.id,
            date = i.date,
            list = i.list
        )
    }

    override suspend fun _mapReverse(i: GratitudeEntity?): Gratitude? {
        if (i == null) return null
        return Gratitude(
            id = i.id,
            date = i.date,
            list = i.list
        )
    }
}
