/*
 * Holds quiz-test state that several screens can share: the loaded quiz wrapped in State, the
 * latest result, and a back signal. Each is exposed read-only as LiveData over a private mutable
 * holder. The setters assign .value, so they must run on the main thread.
 */
package com.drarenex.android.main_screen.features.quiz_test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.drarenex.android.State
import com.drarenex.android.main_screen.features.quiz_test.main.model.ResultModel
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuiz

class FeatureQuizTestSharedViewModel : ViewModel() {

    private val _quiz = MutableLiveData<State<FeatureTestQuiz>>()
    val quiz: LiveData<State<FeatureTestQuiz>> = _quiz

    private val _result = MutableLiveData<ResultModel>()
    val result: LiveData<ResultModel> = _result

    private val _back = MutableLiveData<Unit>()
    val back: LiveData<Unit> = _back

    fun setQuiz(quiz: State<FeatureTestQuiz>) {
        _quiz.value = quiz
    }

    fun setResult(resultModel: ResultModel) {
        _result.value = resultModel
    }

    /**
     * Setting Unit and then null gives current observers a one-shot signal, while a later observer
     * receives null rather than a stale Unit.
     */
    fun back() {
        _back.value = Unit
        _back.value = null
    }

    /**
     * Reads data() from the last State that was set, and is null when no quiz has been set yet.
     */
    val currentQuiz: FeatureTestQuiz?
        get() = _quiz.value?.data()
}
