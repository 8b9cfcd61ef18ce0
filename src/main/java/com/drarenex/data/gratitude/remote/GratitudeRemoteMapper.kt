package com.drarenex.data.gratitude.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.gratitude.model.Gratitude
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Converts between the remote and domain gratitude, turning the yyyy-MM-dd date string into epoch
 * milliseconds and back. The id and texts are copied as they are.
 */
class GratitudeRemoteMapper @Inject constructor() : Mapper<GratitudeRemote, Gratitude>() {

    private val spdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override suspend fun _map(i: GratitudeRemote): Gratitude {
        return Gratitude(
            id = i.id,
            date = (spdf.parse(i.date)?.time ?: 0),
            list = i.texts
        )
    }

    override suspend fun _mapReverse(i: Gratitude): GratitudeRemote {
        return GratitudeRemote(
            id = i.id,
            date = spdf.format(Date(i.date)),
            texts = i.list
        )
    }
}
