/*
 * Loads one quiz by id through the repository, and throws ParamsRequiredException both when the id
 * is null and when no quiz comes back.
 */
package com.drarenex.domain.quiz.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.quiz.Quiz
import com.drarenex.domain.quiz.QuizRepository

import javax.inject.Inject

class GetQuiz @Inject constructor(
    private val quizRepository: QuizRepository
) : UseCase<Quiz, Long?>() {
    override suspend fun run(params: Long?): Quiz {
        params ?: throw ParamsRequiredException()
        // A null from the repository throws the same exception as a null id, so callers cannot
        // tell the two cases apart.
        return quizRepository.getQuiz(params) ?: throw ParamsRequiredException()
    }
}
