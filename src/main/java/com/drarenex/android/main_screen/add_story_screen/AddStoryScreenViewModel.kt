/*
 * Loads the story question for the add-story screen. It runs the GetQuestion use case in
 * viewModelScope and passes the result through QuestionModelMapper. The mapped State is exposed as
 * read-only LiveData.
 */
package com.drarenex.android.main_screen.add_story_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.main_screen.add_story_screen.model.QuestionModel
import com.drarenex.android.main_screen.add_story_screen.model.QuestionModelMapper
import com.drarenex.domain.question.use_case.GetQuestion
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddStoryScreenViewModel @Inject constructor(
    private val question: GetQuestion,
    private val questionModelMapper: QuestionModelMapper
) : ViewModel() {

    private val _storyQuestion = MutableLiveData<State<QuestionModel>>()
    val storyQuestion: LiveData<State<QuestionModel>> = _storyQuestion

    fun loadQuestion() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the call is cancelled when the view model is cleared, and
            // each call replaces the previous state.
            _storyQuestion.value = questionModelMapper(question())

        }
    }
}
