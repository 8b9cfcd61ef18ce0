/*
 * Returns every gratitude the repository reports, as a list, with no filtering or ordering applied
 * here.
 */
package com.drarenex.domain.gratitude.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.gratitude.GratitudeRepository
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject

class GetGratitudes @Inject constructor(
    private val gratitudeRepository: GratitudeRepository
) : UseCase<List<Gratitude>, Void?>() {

    /**
     * The Void? parameter is unused, so callers can pass null.
     */
    override suspend fun run(p: Void?): List<Gratitude> {
        return gratitudeRepository.getGratitudes()
    }
}
