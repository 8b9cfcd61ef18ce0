/*
 * A use case that passes a non-null Feedback to the repository and returns what the repository
 * gives back.
 */
package com.drarenex.domain.feedback.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.feedback.Feedback
import com.drarenex.domain.feedback.FeedbackRepository
import javax.inject.Inject

class CreateFeedback @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) : UseCase<Feedback, Feedback>() {

    /**
     * Null params skips the let block and the elvis throws ParamsRequiredException; otherwise the
     * repository's non-null result is returned and the elvis is not reached.
     */
    override suspend fun run(params: Feedback?) = params?.let {
        feedbackRepository.createFeedback(params)
    } ?: throw ParamsRequiredException()
}
