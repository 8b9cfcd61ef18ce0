/*
 * Holds the emotion chosen in the edit-emotion picker as LiveData, so fragments sharing the same
 * owner can observe it; only updateEmotion writes it.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.model.EmotionModel

class UpdateStorySharedViewModel : ViewModel() {
    private val _emotion = MutableLiveData<EmotionModel>()
    val emotion: LiveData<EmotionModel> = _emotion

    fun updateEmotion(emotionModel: EmotionModel) {
        // Assigning value must happen on the main thread and notifies active observers at once.
        _emotion.value = emotionModel
    }

}
