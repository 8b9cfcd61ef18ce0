/*
 * Exposes the feelings repository as a use case that needs no input.
 */
package com.drarenex.domain.feeling

import com.drarenex.domain.UseCase
import javax.inject.Inject

class GetFeelings @Inject constructor(private val feelingsRepository: FeelingsRepository) :
    UseCase<List<Feeling>, Nothing?>() {

    /**
     * The parameter type Nothing? admits only null, so callers can pass nothing else; the result
     * is the repository's list as is.
     */
    override suspend fun run(params: Nothing?) = feelingsRepository.getFeelings()
}
