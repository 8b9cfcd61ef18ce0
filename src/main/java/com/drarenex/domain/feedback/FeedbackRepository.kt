/*
 * Declares one suspending call that creates a feedback and returns a Feedback.
 */
package com.drarenex.domain.feedback

interface FeedbackRepository {
    suspend fun createFeedback(feedback: Feedback): Feedback
}
