/*
 * Stores a gratitude as a new record via the repository; a null parameter throws
 * ParamsRequiredException instead of doing nothing.
 */
package com.drarenex.domain.gratitude.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.gratitude.GratitudeRepository
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject

class CreateGratitude @Inject constructor(
    private val gratitudeRepository: GratitudeRepository
) : UseCase<Unit, Gratitude>() {

    override suspend fun run(p: Gratitude?) {
        if (p == null) throw ParamsRequiredException()
        // An already stored gratitude is removed and stored again under a new id
        if (p.id > 0)
            gratitudeRepository.deleteGratitude(p.id)
        // Resetting id to 0 also changes the caller's object, since p is the same reference passed
        // into run.
        p.id = 0
        gratitudeRepository.saveGratitude(gratitudeRepository.createGratitude(p))
    }
}
