package com.drarenex.domain

import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.feedback.Feedback
import com.drarenex.domain.feedback.FeedbackRepository
import com.drarenex.domain.feedback.use_case.CreateFeedback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class UseCaseTest {

    private class Repository(private val failure: Exception?) : FeedbackRepository {
        override suspend fun createFeedback(feedback: Feedback): Feedback = failure?.let { throw it } ?: feedback
    }

    @Test
    fun repositoryFailureAndMissingParamBecomeErrors() = runBlocking {
        val failure = IllegalStateException("server down")
        val feedback = Feedback(rate = 5, type = 1, text = "fine")

        assertSame(feedback, CreateFeedback(Repository(null))(feedback).data())
        assertEquals(DataState.Error(failure), CreateFeedback(Repository(failure))(feedback))
        val missing = CreateFeedback(Repository(null))(null)
        assertTrue((missing as DataState.Error).error is ParamsRequiredException)
    }
}
