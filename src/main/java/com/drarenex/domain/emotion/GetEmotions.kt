/*
 * Exposes the emotions repository as a use case that needs no input.
 */
package com.drarenex.domain.emotion

import com.drarenex.domain.UseCase
import javax.inject.Inject

class GetEmotions @Inject constructor(private val emotionsRepository: EmotionsRepository) :
    UseCase<List<Emotion>, Nothing?>() {

    /**
     * The parameter type Nothing? admits only null, so callers can pass nothing else; the result
     * is the repository's list as is.
     */
    override suspend fun run(params: Nothing?) = emotionsRepository.getEmotions()

}
