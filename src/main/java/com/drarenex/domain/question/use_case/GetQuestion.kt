/*
 * Wraps QuestionRepository.getQuestion as an injected use case; its parameter type Void? admits
 * only null, which run ignores.
 */
package com.drarenex.domain.question.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.question.QuestionData
import com.drarenex.domain.question.QuestionRepository

import javax.inject.Inject

class GetQuestion @Inject constructor(
    private val questionRepository: QuestionRepository
): UseCase<QuestionData, Void?>() {

    override suspend fun run(param: Void?) = questionRepository.getQuestion()

}
