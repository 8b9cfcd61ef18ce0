/*
 * Runs a quiz test one question at a time and requests its result. The caller passes the questions
 * to setQuestions and then moves currentIndex with next and prev. Each in-range index publishes a
 * new list to currentQuestion: the question title followed by its answers. setAnswer marks the
 * chosen answer in both the displayed list and the stored question. getResult later collects the
 * selected weights from the stored questions and posts Progress, then the mapped result, to
 * resultData.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.model.QuizTestListItem
import com.drarenex.android.main_screen.features.quiz_test.main.model.ResultModel
import com.drarenex.android.main_screen.features.quiz_test.main.model.mapper.ResultModelMapper
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizAnswer
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizQuestion
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizQuestionTitle
import com.drarenex.domain.quiz.Quiz
import com.drarenex.domain.quiz.use_case.GetResult

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeatureQuizTestMainListViewModel @Inject constructor(
    private val result: GetResult,
    private val resultModelMapper: ResultModelMapper,
) : ViewModel() {

    /**
     * If this is zero or below, getResult returns without posting anything.
     */
    var quizId = -1L

    private var questions = listOf<FeatureTestQuizQuestion>()
    /**
     * Starts at -1, so the first next() moves to question 0. Every assignment is stored, but only
     * values inside the question range publish a new list; any other value leaves currentQuestion
     * unchanged.
     */
    var currentIndex: Int by Delegates.observable(-1) { _, _, newValue ->
        if (newValue in 0 until questions.size) {
            val questionsList = questions[newValue]
            val list = arrayListOf<QuizTestListItem>(FeatureTestQuizQuestionTitle(questionsList.title))

            // Only one answer group is shown: the disagree answers when there are any, otherwise
            // the agree answers. If both groups are empty, first throws.
            listOf(
                questionsList.disagreeAnswers,
                questionsList.agreeAnswers,
            ).first { it.isNotEmpty() }.also {
                list.addAll(it)
            }
            setList(list)
        }
    }

    private val _currentQuestion: MutableLiveData<List<QuizTestListItem>?> = MutableLiveData()
    val currentQuestion: LiveData<List<QuizTestListItem>?> = _currentQuestion

    private val _result: MutableLiveData<State<ResultModel>> = MutableLiveData()
    val resultData: LiveData<State<ResultModel>> = _result

    fun next() {
        currentIndex += 1
    }

    fun prev() {
        currentIndex -= 1
    }

    /**
     * pos counts answers only, not the title. The stored answer flags are also updated here so
     * that getResultWeights sees the choice.
     */
    fun setAnswer(pos: Int) {
        setList(_currentQuestion.value, pos)
        val list = questions[currentIndex]
        listOf(
            list.disagreeAnswers,
            list.agreeAnswers,
        ).first { it.isNotEmpty() }.forEachIndexed { i, a -> a.isSelected = i == pos }
    }

    fun resetAnswers() {
        questions.forEach {
            it.agreeAnswers.forEach { answer -> answer.isSelected = false }
            it.disagreeAnswers.forEach { answer -> answer.isSelected = false }
        }
    }

    fun setQuestions(list: List<FeatureTestQuizQuestion>) {
        questions = ArrayList(list)
    }

    fun getResult() {
        viewModelScope.launch {
            if (quizId <= 0) return@launch

            _result.value = State.Progress
            _result.value = resultModelMapper(
                result(
                    Quiz.ResultData(
                        quiz = quizId,
                        answer = getResultWeights(),
                    ),
                ),
            )
        }
    }

    /**
     * With three questions, this is true only at index 0 and 1.
     */
    fun canNext() = currentIndex < questions.size - 1

    fun canPrev() = currentIndex > 0

    fun isLast() = currentIndex == questions.lastIndex

    private fun setList(list: List<QuizTestListItem>?, pos: Int = -1) {
        // Builds new item objects rather than reusing the stored answers. With pos 1, the item at
        // i = 2 is selected and every other answer is cleared. With the default pos -1, each
        // answer keeps its existing flag.
        _currentQuestion.value = list?.mapIndexed { i, a ->
            if (a is FeatureTestQuizQuestionTitle) {
                FeatureTestQuizQuestionTitle(a.title)
            } else {
                a as FeatureTestQuizAnswer
                FeatureTestQuizAnswer(
                    questionText = a.questionText,
                    title = a.title,
                    weight = a.weight,
                ).apply {
                    // The first list item is the question title, so answer positions are shifted by one.
                    isSelected = if (pos < 0) {
                        a.isSelected
                    } else {
                        i - 1 == pos
                    }
                }
            }
        }
    }

    private suspend fun getResultWeights(): List<Int> = withContext(Dispatchers.Default) {
        // Produces one weight for each question that has a selected answer, checking the agree
        // answers first. Unanswered questions are skipped, so this list can be shorter than the
        // question list.
        questions.mapNotNull {
            it.agreeAnswers.find { a -> a.isSelected } ?: it.disagreeAnswers.find { a -> a.isSelected }
        }.map {
            it.weight
        }
    }
}
