/*
 * Runs two story use cases for a screen and reports each one as a LiveData of State: saving a
 * story locally with its cover, and creating a story. Each call launches in viewModelScope,
 * publishes Progress, then publishes what the mapper makes of the use case result.
 */
package com.drarenex.android.main_screen.add_story_screen.save_story_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.stories_screen.model.StoryModel
import com.drarenex.android.main_screen.stories_screen.model.StoryModelMapper
import com.drarenex.domain.story.model.Story
import com.drarenex.domain.story.model.StorySave
import com.drarenex.domain.story.use_case.CreateStory
import com.drarenex.domain.story.use_case.SaveLocalStoryWithCover

import javax.inject.Inject

import kotlinx.coroutines.launch

class SaveStoryScreenViewModel @Inject constructor(
    private val createStoryCase: CreateStory,
    private val storyModelMapper: StoryModelMapper,
    private val saveStoryCase: SaveLocalStoryWithCover,
    private val unitMapper: UnitMapper,
) : ViewModel() {

    private val _createdStory = MutableLiveData<State<StoryModel?>>()
    val createdStory: LiveData<State<StoryModel?>> = _createdStory

    /**
     * Public and mutable; saveStory overwrites it with the Story it builds, before the save runs.
     */
    var story: Story? = null
    private val _saveStory = MutableLiveData<State<Unit>>()
    val saveStory: LiveData<State<Unit>> = _saveStory


    fun saveStory(save: StorySave) {
        viewModelScope.launch {
            story = Story(save)

            _saveStory.value = State.Progress
            // Progress is set before this suspending call so observers see the pending state;
            // unitMapper's result then replaces it.
            _saveStory.value = unitMapper(saveStoryCase(story))
        }
    }

    fun createStory(save: StorySave) {
        viewModelScope.launch {
            _createdStory.value = State.Progress
            _createdStory.value = storyModelMapper(createStoryCase(save))
        }
    }
}
