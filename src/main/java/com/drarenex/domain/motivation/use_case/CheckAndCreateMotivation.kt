/*
 * Returns the stored motivation for a date if there is one; otherwise it builds a new motivation,
 * calls removeMotivations and then saves the new one.
 */
package com.drarenex.domain.motivation.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.motivation.Motivation
import com.drarenex.domain.motivation.MotivationRepository
import javax.inject.Inject

class CheckAndCreateMotivation @Inject constructor(
    private val motivationRepository: MotivationRepository
) :
    UseCase<Motivation, Long>() {
    override suspend fun run(p: Long?): Motivation {
        // A null date throws ParamsRequiredException before the repository is queried.
        val date = p ?: throw ParamsRequiredException()
        return motivationRepository.getMotivation(date)
            ?: run {
                motivationRepository.createMotivation().also {
                    // Removal must come before the save; in the other order, removeMotivations
                    // could drop the record that was just saved.
                    motivationRepository.removeMotivations()
                    motivationRepository.saveMotivation(it)
                }
            }
    }
}
