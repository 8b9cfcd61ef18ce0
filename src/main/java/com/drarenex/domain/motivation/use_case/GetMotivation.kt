/*
 * Looks up the stored motivation for a date through the repository.
 */
package com.drarenex.domain.motivation.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.motivation.Motivation
import com.drarenex.domain.motivation.MotivationRepository
import javax.inject.Inject

class GetMotivation @Inject constructor(
    private val motivationRepository: MotivationRepository
) :
    UseCase<Motivation, Long>() {
    override suspend fun run(p: Long?): Motivation {
        // A null date and a missing record both reach the elvis operator, so each case throws
        // ParamsRequiredException instead of returning null.
        return p?.let {
            motivationRepository.getMotivation(it)
        } ?: throw ParamsRequiredException()
    }
}
