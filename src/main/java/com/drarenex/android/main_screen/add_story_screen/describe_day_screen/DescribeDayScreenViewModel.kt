/*
 * Loads the emotion list once, maps it to EmotionModel values wrapped in State, and publishes the
 * result through emotions. currentEmotionIndex holds the picked position. Call retrieveEmotions
 * before reading the index, because its default value depends on the loaded list.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionMapper
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionModel
import com.drarenex.domain.emotion.GetEmotions
import javax.inject.Inject
import kotlinx.coroutines.launch

class DescribeDayScreenViewModel @Inject constructor(
    private val getEmotions: GetEmotions,
    private val toEmotionModel: EmotionMapper
) : ViewModel() {

    private val _emotions = MutableLiveData<State<List<EmotionModel>>>()
    val emotions: LiveData<State<List<EmotionModel>>> get() = _emotions

    // -1 means no selection yet; then the middle emotion is used
    var currentEmotionIndex: Int = -1
        get() {
            // For example, 5 emotions give 5 / 2.0 = 2.5, which rint rounds to the even value 2,
            // and 4 emotions give exactly 2. Until a Success value exists, the index reads as 0.
            return if (field == -1) {
                val contentState = _emotions.value
                if (contentState is State.Success) {
                    Math.rint((contentState.data.size / 2.0f).toDouble()).toFloat().toInt()
                } else {
                    0
                }
            } else {
                field
            }
        }

    fun retrieveEmotions(currentEmotionId: Int? = null) {
        viewModelScope.launch {
            // Once any State has been published, later calls leave the list and the selected index
            // unchanged.
            if (_emotions.value != null) {
                return@launch
            }

            val emotionsData = toEmotionModel(getEmotions())
            val emotions = emotionsData.data()

            if (currentEmotionId != null) {
                val emotion =
                    emotions?.indexOfFirst { it.id == currentEmotionId } ?: -1
                currentEmotionIndex = emotion
            }

            _emotions.value = toEmotionModel(getEmotions())
        }
    }
}
