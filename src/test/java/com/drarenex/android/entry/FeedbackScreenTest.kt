package com.drarenex.android.entry

import com.drarenex.android.State
import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenViewModel
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.model.FeedbackMapper
import com.drarenex.data.feedback.FeedbackRepositoryImpl
import com.drarenex.domain.feedback.use_case.CreateFeedback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedbackScreenTest {

    private lateinit var graph: EntryTestGraph

    @Before
    fun setUp() {
        graph = EntryTestGraph()
        graph.signUp("ann@example.com")
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun feedbackIsSentAndEchoed() {
        val vm = FeedbackMainInputScreenViewModel(CreateFeedback(FeedbackRepositoryImpl(graph.api)), FeedbackMapper())
        val feedback = vm.feedback.record()

        vm.sendFeedback("More colours, please", 2)

        val sent = feedback.await { it is State.Success || it is State.Error } as State.Success
        assertEquals("More colours, please", sent.data.text)
        assertEquals(1, sent.data.rate)
    }
}
