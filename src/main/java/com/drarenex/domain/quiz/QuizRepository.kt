/*
 * Suspending source of quizzes by id and of results for submitted ResultData.
 */
package com.drarenex.domain.quiz

interface QuizRepository {

    suspend fun getQuiz(id: Long): Quiz
    suspend fun getResult(data: Quiz.ResultData): Quiz.ResultData

}
