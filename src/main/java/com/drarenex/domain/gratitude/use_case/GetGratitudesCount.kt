/*
 * Reports how many gratitudes the repository holds.
 */
package com.drarenex.domain.gratitude.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.gratitude.GratitudeRepository
import javax.inject.Inject

class GetGratitudesCount @Inject constructor(
    private val gratitudeRepository: GratitudeRepository
) : UseCase<Long, Void?>() {

    /**
     * The Void? parameter is ignored, so any value, including null, gives the same count.
     */
    override suspend fun run(p: Void?): Long {
        return gratitudeRepository.getGratitudesCount()
    }
}
