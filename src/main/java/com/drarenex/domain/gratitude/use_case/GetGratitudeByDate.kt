/*
 * Looks up the gratitude for a given date, passed as a Long, through the repository.
 */
package com.drarenex.domain.gratitude.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.gratitude.GratitudeRepository
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject

class GetGratitudeByDate @Inject constructor(
    private val gratitudeRepository: GratitudeRepository
) : UseCase<Gratitude?, Long>() {

    override suspend fun run(p: Long?): Gratitude? {
        // A null date returns null without querying the repository.
        if (p == null) return null
        return gratitudeRepository.getGratitudeByDate(p)
    }
}
