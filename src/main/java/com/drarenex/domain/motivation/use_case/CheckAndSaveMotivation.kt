/*
 * Saves a motivation only when none is stored for its date, so an existing record for that date is
 * never overwritten.
 */
package com.drarenex.domain.motivation.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.motivation.Motivation
import com.drarenex.domain.motivation.MotivationRepository
import javax.inject.Inject

class CheckAndSaveMotivation @Inject constructor(
    private val motivationRepository: MotivationRepository
) : UseCase< Unit,Motivation>() {

    override suspend fun run(p: Motivation?) {
        // A null input throws ParamsRequiredException.
        val motivation = p ?: throw ParamsRequiredException()

        val current = motivationRepository.getMotivation(motivation.date)
        // The method returns Unit in both cases, so callers cannot tell whether the save happened.
        if (current == null)
            motivationRepository.saveMotivation(motivation)
    }
}
