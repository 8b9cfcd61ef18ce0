/*
 * Steps the user through a list of questions, records selected answers, and submits their weights
 * to fetch a result. The caller sets quizId and questions, then moves currentIndex with next and
 * prev. Each valid index change pushes that question to currentQuestion, which setAnswer reads.
 * getResult gathers the weights off the main thread and publishes Progress, then the mapped
 * result.
 */
package com.drarenex.android.main_screen.features.quiz_test.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.features.quiz_test.main.model.ResultModel
import com.drarenex.android.main_screen.features.quiz_test.main.model.mapper.ResultModelMapper
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizAnswer
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuizQuestion
import com.drarenex.domain.quiz.Quiz
import com.drarenex.domain.quiz.use_case.GetResult

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeatureQuizTestMainViewModel @Inject constructor(private val result: GetResult, private val resultModelMapper: ResultModelMapper) : ViewModel() {

    /**
     * -1 marks an unset id; getResult does nothing while the id is zero or negative.
     */
    var quizId: Long = -1

    private var questions: List<FeatureTestQuizQuestion> = emptyList()
    /**
     * Indices outside 0 until questions.size are stored but not published, so currentQuestion
     * keeps the last valid question. For example, with 3 questions, next() at index 2 makes it 3
     * and nothing is emitted. Questions must be set before the index moves.
     */
    var currentIndex by Delegates.observable(-1) { _, _, newValue ->
        if (newValue > -1 && newValue < questions.size) {
            _currentQuestion.value = questions[newValue]
        }
    }

    private val _currentQuestion = MutableLiveData<FeatureTestQuizQuestion>()
    val currentQuestion: LiveData<FeatureTestQuizQuestion> = _currentQuestion

    private val _resultData = MutableLiveData<State<ResultModel>>()
    val resultData: LiveData<State<ResultModel>> = _resultData

    fun next() {
        currentIndex += 1
    }

    fun prev() {
        currentIndex -= 1
    }

    /**
     * Selects the answer at pos in the chosen list only, clearing the rest of that list; the other
     * list keeps its selections. A pos out of range clears the whole list, and a missing current
     * question changes nothing.
     */
    fun setAnswer(pos: Int, type: FeatureTestQuizAnswer.Type) {
        val list = when (type) {
            FeatureTestQuizAnswer.Type.AGREE -> currentQuestion.value?.agreeAnswers
            FeatureTestQuizAnswer.Type.DISAGREE -> currentQuestion.value?.disagreeAnswers
        }
        list?.forEachIndexed { index, featureTestQuizAnswer -> featureTestQuizAnswer.isSelected = index == pos }
    }

    fun resetAnswers() {
        questions.forEach { question ->
            question.agreeAnswers.forEach { it.isSelected = false }
            question.disagreeAnswers.forEach { it.isSelected = false }
        }
    }

    fun setQuestions(list: List<FeatureTestQuizQuestion>) {
        // Copies the list itself, but the question and answer objects are shared, so isSelected
        // changes are seen by every holder.
        this.questions = ArrayList(list)
    }


    fun getResult() {
        viewModelScope.launch {
            if (quizId <= 0)
                return@launch
            // Progress is set first so observers can show loading while the request runs.
            _resultData.value = State.Progress
            _resultData.value = resultModelMapper(result(Quiz.ResultData(quiz = quizId, answer = getResultWeights())))
        }
    }


    /**
     * With 3 questions, canNext is true for indices 0 and 1, and canPrev is true from index 1 on.
     */
    fun canNext() = currentIndex < questions.size - 1
    fun canPrev() = currentIndex > 0

    /**
     * lastIndex is -1 for an empty list, so isLast is true before the first next() when there are
     * no questions.
     */
    fun isLast() = currentIndex == questions.lastIndex

    private suspend fun getResultWeights(): List<Int> {
        return withContext(Dispatchers.Default) {
            // A selected agree answer wins over a disagree one. Unanswered questions are dropped,
            // so selections weighing 2, none and 5 yield [2, 5].
            questions
                    .mapNotNull { question -> question.agreeAnswers.firstOrNull { it.isSelected } ?: question.disagreeAnswers.firstOrNull { it.isSelected } }
                    .map { it.weight }
        }

    }


}
