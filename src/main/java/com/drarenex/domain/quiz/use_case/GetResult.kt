/*
 * Passes result data to the repository and returns the result it gives back, throwing
 * ParamsRequiredException when the input or the reply is null.
 */
package com.drarenex.domain.quiz.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.quiz.Quiz
import com.drarenex.domain.quiz.QuizRepository

import javax.inject.Inject

class GetResult @Inject constructor(
    private val quizRepository: QuizRepository
) : UseCase<Quiz.ResultData, Quiz.ResultData?>() {
    override suspend fun run(params: Quiz.ResultData?): Quiz.ResultData {
        params ?: throw ParamsRequiredException()
        // The input and the returned value share the Quiz.ResultData type.
        return quizRepository.getResult(params) ?: throw ParamsRequiredException()
    }
}
