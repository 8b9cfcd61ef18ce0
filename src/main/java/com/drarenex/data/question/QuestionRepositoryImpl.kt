/*
 * Returns the API's QuestionData unchanged, with no caching or mapping, so each call makes a fresh
 * network request.
 */
package com.drarenex.data.question

import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.question.QuestionData
import com.drarenex.domain.question.QuestionRepository
import javax.inject.Inject

class QuestionRepositoryImpl @Inject constructor(
    private val remoteApi: InnersourceRemoteApi,
) : QuestionRepository {
    override suspend fun getQuestion(): QuestionData {
        return remoteApi.getQuestion()
    }
}
