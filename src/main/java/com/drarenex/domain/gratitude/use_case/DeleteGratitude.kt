/*
 * Deletes a stored gratitude by its id through the repository.
 */
package com.drarenex.domain.gratitude.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.gratitude.GratitudeRepository
import javax.inject.Inject

class DeleteGratitude @Inject constructor(
    private val gratitudeRepository: GratitudeRepository
) : UseCase<Unit, Long>() {

    override suspend fun run(p: Long?) {
        // A null id is silently ignored rather than thrown.
        p?.let { gratitudeRepository.deleteGratitude(p) }
    }
}
