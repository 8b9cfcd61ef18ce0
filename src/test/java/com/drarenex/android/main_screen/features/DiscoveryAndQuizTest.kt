package com.drarenex.android.main_screen.features

import com.drarenex.android.State
import com.drarenex.android.main_screen.features.model.DiscoveryItemModel
import com.drarenex.android.main_screen.features.model.DiscoveryItemModelMapper
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestViewModel
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListViewModel
import com.drarenex.android.main_screen.features.quiz_test.main.model.ResultModel
import com.drarenex.android.main_screen.features.quiz_test.main.model.mapper.ResultModelMapper
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizAnswer
import com.drarenex.android.main_screen.features.quiz_test.model.mapper.FeatureTestQuizMapper
import com.drarenex.domain.discovery.use_case.CreateDiscoveries
import com.drarenex.domain.discovery.use_case.GetDiscoveries
import com.drarenex.domain.quiz.use_case.GetQuiz
import com.drarenex.domain.quiz.use_case.GetResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoveryAndQuizTest {

    @Test
    fun discoveryListIsLoaded() = FeaturesTestEnv().use { env ->
        // Sign-in fills the local table from the server; the screen reads that table.
        runBlocking { CreateDiscoveries(env.discoveries)() }
        val vm = DiscoveryScreenViewModel(GetDiscoveries(env.discoveries), DiscoveryItemModelMapper())

        vm.get()

        val list = vm.discoveries.await().data()!!
        assertEquals(
            listOf(DiscoveryItemModel.Type.QUIZ, DiscoveryItemModel.Type.MANDALA, DiscoveryItemModel.Type.GRATITUDE),
            list.map { it.type }
        )
        assertEquals("How calm are you?", list[0].title)
        assertEquals(1L, list[0].typedId)
    }

    @Test
    fun answeredQuizGetsItsResultClass() = FeaturesTestEnv().use { env ->
        val quizVm = FeatureQuizTestViewModel(GetQuiz(env.quizzes), FeatureTestQuizMapper())
        quizVm.get(1)
        val quiz = quizVm.quiz.await().data()!!
        assertEquals("You will learn:", quiz.info.listTitle)
        assertEquals(listOf("how you handle stress", "what helps you unwind"), quiz.info.list)
        assertEquals("I fall asleep easily.", quiz.data.list[0].title)
        assertEquals(listOf("Fully agree", "Mostly agree", "Mostly disagree", "Fully disagree"), quiz.data.list[0].agreeAnswers.map { it.title })

        val vm = FeatureQuizTestMainListViewModel(GetResult(env.quizzes), ResultModelMapper())
        vm.quizId = quiz.id
        vm.setQuestions(quiz.data.list)
        // Each question shows one group of answers; the third one shown is picked every time.
        repeat(quiz.data.list.size) {
            vm.next()
            val shown = vm.currentQuestion.value!!.filterIsInstance<FeatureTestQuizAnswer>()
            assertEquals("Mostly disagree", shown[2].title)
            vm.setAnswer(2)
        }
        vm.getResult()

        // Five answers of weight 1 out of a best of 15 are the middle class.
        val result = vm.resultData.await { it !is State.Progress }.data()!!
        assertEquals(ResultModel.Type.MIDDLE, result.type)
        assertEquals("You are calm most of the time, with a few tense spots.", result.text)
    }
}
