/*
 * Loads a quiz by id through the GetQuiz use case and publishes the mapped State on quiz. get
 * starts the load, and the mapper turns the domain result into the State that observers receive.
 */
package com.drarenex.android.main_screen.features.quiz_test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.features.quiz_test.model.FeatureTestQuiz
import com.drarenex.android.main_screen.features.quiz_test.model.mapper.FeatureTestQuizMapper
import com.drarenex.domain.quiz.use_case.GetQuiz

import javax.inject.Inject

import kotlinx.coroutines.launch

class FeatureQuizTestViewModel @Inject constructor(private val getQuiz: GetQuiz, private val featureTestQuizMapper: FeatureTestQuizMapper) : ViewModel() {

    private val _quiz = MutableLiveData<State<FeatureTestQuiz>>()
    val quiz: LiveData<State<FeatureTestQuiz>> = _quiz

    fun get(id: Long) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so .value is safe here. Each call starts
            // its own coroutine without cancelling earlier ones, so the value left at the end
            // comes from whichever call finishes last.
            _quiz.value = featureTestQuizMapper(getQuiz(id))
        }
    }

}
