/*
 * Loads a quiz by id and submits answers. getResult copies the ResultData into a
 * ResultDataRequestBody holding the quiz id and answers, posts it, and returns the server's
 * ResultData.
 */
package com.drarenex.data.quiz

import com.drarenex.data.quiz.remote.ResultDataRequestBody
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.quiz.Quiz
import com.drarenex.domain.quiz.QuizRepository
import javax.inject.Inject

class QuizRepositoryImpl @Inject constructor(
    private val api: InnersourceRemoteApi,
) : QuizRepository {
    override suspend fun getQuiz(id: Long): Quiz {
        return api.getQuiz(id)
    }

    override suspend fun getResult(data: Quiz.ResultData): Quiz.ResultData {
        val body = ResultDataRequestBody(data)
        return api.getQuizResult(body)
    }
}
