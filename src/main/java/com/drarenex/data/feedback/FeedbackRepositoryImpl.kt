/*
 * Sends user feedback to the remote API and returns the Feedback the API sends back.
 */
package com.drarenex.data.feedback

import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.feedback.Feedback
import com.drarenex.domain.feedback.FeedbackRepository

import javax.inject.Inject

class FeedbackRepositoryImpl @Inject constructor(
    private val api: InnersourceRemoteApi,
) : FeedbackRepository {
    override suspend fun createFeedback(feedback: Feedback): Feedback {
        // Unlike token upload, the response goes to the caller directly, with no
        // ResponseUnitMapper step.
        return api.sendFeedback(feedback)
    }
}
