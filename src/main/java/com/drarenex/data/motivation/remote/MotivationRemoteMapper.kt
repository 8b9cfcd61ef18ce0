/*
 * Converts between the text-dated form and the domain form: a yyyy-MM-dd string becomes epoch
 * milliseconds and back, while quote and suggestion pass through unchanged.
 */
package com.drarenex.data.motivation.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.motivation.Motivation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MotivationRemoteMapper @Inject constructor() : Mapper<MotivationRemote, Motivation>() {

    /**
     * The formatter uses the device's default time zone, so a parsed day becomes that zone's local
     * midnight, and formatting must happen in the same zone to get the same day back.
     */
    private val spdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override suspend fun _map(i: MotivationRemote): Motivation = Motivation(
        date = spdf.parse(i.date)?.time ?: 0,
        quote = i.quote,
        suggestion = i.suggestion
    )

    override suspend fun _mapReverse(i: Motivation): MotivationRemote = MotivationRemote(
        date = spdf.format(Date(i.date)),
        quote = i.quote,
        suggestion = i.suggestion
    )
}
