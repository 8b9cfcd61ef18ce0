/*
 * Saves a gratitude through the repository as given, without CreateGratitude's delete-and-reset of
 * its id.
 */
package com.drarenex.domain.gratitude.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.gratitude.GratitudeRepository
import com.drarenex.domain.gratitude.model.Gratitude
import javax.inject.Inject

class SaveGratitude @Inject constructor(
    private val gratitudeRepository: GratitudeRepository
) : UseCase<Unit, Gratitude>() {

    override suspend fun run(p: Gratitude?) {
        // Null input throws ParamsRequiredException rather than silently returning.
        if (p == null) throw ParamsRequiredException()
        gratitudeRepository.saveGratitude(p)
    }
}
