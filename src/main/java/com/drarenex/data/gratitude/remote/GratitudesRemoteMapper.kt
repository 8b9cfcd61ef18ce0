package com.drarenex.data.gratitude.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject

/**
 * Maps lists of remote gratitudes to domain ones and back, applying GratitudeRemoteMapper to each
 * element in order.
 */
class GratitudesRemoteMapper @Inject constructor(
    private val gratitudeRemoteMapper: GratitudeRemoteMapper,
) : Mapper<List<GratitudeRemote>, List<Gratitude>>() {

    override suspend fun _map(i: List<GratitudeRemote>): List<Gratitude> {
        return i.map { gratitudeRemoteMapper(it) }
    }

    override suspend fun _mapReverse(i: List<Gratitude>): List<GratitudeRemote> {
        // Each element goes through the element mapper's reverse, so its millis date becomes a
        // yyyy-MM-dd string.
        return i.map { gratitudeRemoteMapper.reverse(it) }
    }
}
