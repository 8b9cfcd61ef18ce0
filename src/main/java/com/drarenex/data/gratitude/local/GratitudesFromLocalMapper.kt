/*
 * Converts whole lists between entities and domain gratitudes by applying GratitudeLocalMapper to
 * each element in order. An empty list gives an empty list.
 */
package com.drarenex.data.gratitude.local

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject

class GratitudesFromLocalMapper @Inject constructor(
    private val gratitudeLocalMapper: GratitudeLocalMapper,
) : Mapper<List<GratitudeEntity>, List<Gratitude>>() {

    override suspend fun _map(i: List<GratitudeEntity>): List<Gratitude> {
        // The direction is flipped relative to GratitudeLocalMapper: forward here means entity to
        // domain, so it calls the element mapper's reverse.
        return i.map { gratitudeLocalMapper.reverse(it)!! }
    }

    override suspend fun _mapReverse(i: List<Gratitude>): List<GratitudeEntity> {
        // The element mapper's _map returns null only for null input, and these list elements are
        // non-null.
        return i.map { gratitudeLocalMapper(it)!! }
    }
}
