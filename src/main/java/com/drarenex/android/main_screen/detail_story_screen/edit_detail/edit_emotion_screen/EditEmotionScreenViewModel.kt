/*
 * Loads the emotion list once into observable state and tracks which emotion the edit screen has
 * selected, falling back to the middle of the loaded list until an index is set.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionMapper
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionModel
import com.drarenex.domain.emotion.GetEmotions

import javax.inject.Inject

import kotlin.math.round

import kotlinx.coroutines.launch

class EditEmotionScreenViewModel @Inject constructor(
    private val getEmotions: GetEmotions,
    private val toEmotionModel: EmotionMapper
) : ViewModel() {
    private val _emotions = MutableLiveData<State<List<EmotionModel>>>()
    val emotions: LiveData<State<List<EmotionModel>>> = _emotions

    // -1 means no index chosen yet; the middle emotion is used then, without storing it
    var currentEmotionIndex = -1
        get() {
            if (field == -1) {
                val emotions = _emotions.value
                return if (emotions is State.Success<List<EmotionModel>>) {
                    // kotlin.math.round rounds ties to even, so 5 emotions give round(2.5) = 2 and
                    // 7 emotions give round(3.5) = 4.
                    round(emotions.data.size / 2f).toInt()
                } else 0
            }

            return field
        }

    fun retrieveEmotions() {
        viewModelScope.launch {
            // Skips the fetch when any state, including a failure, is already stored, so calls
            // after the first result reuse it.
            if (_emotions.value != null) return@launch

            val retrieveEmotionsTask = getEmotions()
            _emotions.value = toEmotionModel(retrieveEmotionsTask)
        }
    }
}
