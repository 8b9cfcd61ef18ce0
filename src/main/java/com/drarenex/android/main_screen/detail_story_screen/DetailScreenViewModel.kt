/*
 * Loads one story for the detail screen and runs delete and media changes against it. getStory
 * must finish first, because every other action reads the loaded story through getCurrentStory and
 * silently does nothing unless the story state is Success. Use-case results for loading, deleting
 * and uploading are mapped into UI State values and published on separate LiveData streams.
 */
package com.drarenex.android.main_screen.detail_story_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModel
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModelMapper
import com.drarenex.android.main_screen.detail_story_screen.model.DetailStoryMapper
import com.drarenex.android.main_screen.detail_story_screen.model.DetailStoryModel
import com.drarenex.domain.media.model.CreateMediaParam
import com.drarenex.domain.media.use_case.CreateMediaUpdateStory
import com.drarenex.domain.story.model.StoryUpdate
import com.drarenex.domain.story.use_case.DeleteStory
import com.drarenex.domain.story.use_case.GetStory
import com.drarenex.domain.story.use_case.UpdateStory

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

class DetailScreenViewModel @Inject constructor(
    private val getStoryById: GetStory,
    private val toDetailStory: DetailStoryMapper,
    private val deleteStoryById: DeleteStory,
    private val createStoryMedia: CreateMediaUpdateStory,
    private val storyMediaModelMapper: StoryMediaModelMapper,
    private val updateStory: UpdateStory,
    private val unitMapper: UnitMapper
) : ViewModel() {
    private val _story = MutableLiveData<State<DetailStoryModel?>>()
    val story: LiveData<State<DetailStoryModel?>> = _story

    private val _deleteStory = MutableLiveData<State<Unit>>()
    val deleteStory : LiveData<State<Unit>> = _deleteStory

    private val _storyMedia = MutableLiveData<State<StoryMediaModel>>()
    val storyMedia: LiveData<State<StoryMediaModel>> = _storyMedia


    fun getStory(id: Long) {
        viewModelScope.launch {
            val state = getStoryById(id)
            // Each call replaces the previous state, so getCurrentStory reflects the most recently
            // loaded story.
            _story.value = toDetailStory(state)
        }
    }

    fun deleteStory() {
        viewModelScope.launch {
            // Returns without emitting anything when no story has loaded successfully, so
            // deleteStory observers get no state in that case.
            val storyId = getCurrentStory()?.id ?: return@launch
            val state = deleteStoryById(storyId)
            _deleteStory.value = unitMapper(state)
        }
    }

    fun createMedia(file: File) {
        viewModelScope.launch {
            val currentStory = getCurrentStory() ?: return@launch

            // Progress is emitted only after the story check passes, so observers see Progress
            // followed by the mapped upload result.
            _storyMedia.value = State.Progress
            val state = createStoryMedia(
                CreateMediaParam(currentStory.id, file)
            )
            _storyMedia.value = storyMediaModelMapper(state)
        }
    }

    fun removeMedia() {
        viewModelScope.launch {
            val currentStory = getCurrentStory() ?: return@launch

            // Sends an update with an empty media list for the current story id; the returned
            // state is not published, and story is not reloaded here.
            updateStory(
                StoryUpdate(
                    id = currentStory.id,
                    media = emptyList()
                )
            )
        }
    }

    fun getCurrentStory() : DetailStoryModel? {
        val currentState = _story.value
        // Progress, failure and any other non-Success state give null, as does a Success whose
        // data is null.
        return (currentState as? State.Success<DetailStoryModel>)?.data
    }

}
