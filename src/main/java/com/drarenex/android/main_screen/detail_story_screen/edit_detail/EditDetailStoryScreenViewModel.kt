/*
 * Backs a screen that edits an existing story: it loads the story along with the activity and
 * feeling lists, tracks which activity and feeling are selected, creates a cover from a file and
 * saves pending changes. getDetailStory must run first, because it creates storyUpdate and hands
 * the story's activity and feeling ids to the mappers before they convert the lists. Each
 * operation publishes a State through its own LiveData for the screen to observe. storyUpdate is
 * public and mutable, and getEmotionId, isEdited and updateCurrentStory all read it.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityMapper
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityModel
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModel
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.model.StoryMediaModelMapper
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingMapper
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingModel
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.model.EditDetailStoryMapper
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.model.EditDetailStoryModel
import com.drarenex.domain.activity.GetActivities
import com.drarenex.domain.feeling.GetFeelings
import com.drarenex.domain.media.use_case.CreateCoverStory
import com.drarenex.domain.story.model.StoryUpdate
import com.drarenex.domain.story.use_case.GetStory
import com.drarenex.domain.story.use_case.UpdateStory

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

class EditDetailStoryScreenViewModel @Inject constructor(
    private val getStory: GetStory,
    private val getActivities: GetActivities,
    private val toActivityModel: ActivityMapper,
    private val getFeelings: GetFeelings,
    private val toFeelingModel: FeelingMapper,
    private val toEditDetailStoryModel: EditDetailStoryMapper,
    private val createCover: CreateCoverStory,
    private val storyMediaModelMapper: StoryMediaModelMapper,
    private val updateStory: UpdateStory,
    private val unitMapper: UnitMapper
) : ViewModel() {
    private val _story: MutableLiveData<State<EditDetailStoryModel?>> = MutableLiveData()
    val story: LiveData<State<EditDetailStoryModel?>> = _story
    private val _activities: MutableLiveData<State<List<ActivityModel>>> = MutableLiveData()
    val activities: LiveData<State<List<ActivityModel>>> = _activities
    private val _feelings: MutableLiveData<State<List<FeelingModel>>> = MutableLiveData()
    val feelings: LiveData<State<List<FeelingModel>>> = _feelings
    private val _updateStoryAction: MutableLiveData<State<Unit>?> = MutableLiveData()
    val updateStoryAction: LiveData<State<Unit>?> = _updateStoryAction

    private val _createCover: MutableLiveData<State<StoryMediaModel>?> =
        MutableLiveData()
    val createCoverStory: LiveData<State<StoryMediaModel>?> = _createCover

    /**
     * Stays null until a story loads as State.Success, and then starts out holding only the story
     * id.
     */
    var storyUpdate: StoryUpdate? = null

    fun getDetailStory(id: Long) {
        viewModelScope.launch {
            val story = getStory(id)

            // storyUpdate and the mapper ids change only on Success, but the activity and feeling
            // lists are loaded and published in every case.
            toEditDetailStoryModel(story).let { storyModel ->
                (storyModel as? State.Success)?.data?.let {
                    storyUpdate = StoryUpdate(id = it.id)
                    toActivityModel.activityId = it.activityId
                    toFeelingModel.feelingId = it.feelingId
                }

                // Runs after the mapper ids are set, so the conversion sees the loaded story's
                // activityId and feelingId.
                _activities.value = toActivityModel(getActivities())
                _feelings.value = toFeelingModel(getFeelings())
                // The story is published only after both lists, so an observer reacting to it
                // finds the lists already set.
                _story.value = storyModel
            }
        }
    }

    /**
     * Does nothing unless the list is a Success; otherwise it rebuilds every item with selected
     * set to index == pos, for example pos 1 over three items gives false, true, false. A pos
     * outside the list clears every selection.
     */
    fun setSelectedActivity(pos: Int) {
        (_activities.value as? State.Success)?.apply {
            _activities.value = State.Success(data.mapIndexed { index, activityModel ->
                activityModel.run {
                    ActivityModel(id, image, title, pos == index, wasAnimated)
                }
            })
        }
    }

    /**
     * Same rebuild as setSelectedActivity for feelings, with no wasAnimated field to carry over.
     */
    fun setSelectedFeeling(pos: Int) {
        (_feelings.value as? State.Success)?.apply {
            _feelings.value = State.Success(data.mapIndexed { index, feelingModel ->
                feelingModel.run {
                    FeelingModel(id, image, title, pos == index)
                }
            })
        }
    }

    fun createCoverStory(file: File) {
        viewModelScope.launch {
            // Progress is posted before the suspend call so the screen can show loading while the
            // cover is created.
            _createCover.value = State.Progress
            _createCover.value = storyMediaModelMapper(createCover(file))
            // Reset to null once an active observer has the result, so the result acts as a
            // one-shot event that an inactive observer still receives on its return.
            if (_createCover.hasActiveObservers()) _createCover.value = null
        }
    }

    /**
     * Prefers an emotionId already set on storyUpdate, then falls back to the loaded story's
     * value, and returns null when neither exists.
     */
    fun getEmotionId(): Int? {
        val update = storyUpdate?.emotionId
        update?.let {
            return it
        }

        return (story.value as? State.Success)?.data?.emotionId
    }

    fun updateCurrentStory() {
        viewModelScope.launch {
            _updateStoryAction.value = State.Progress
            // Without pending changes, or without a mapped result, report success
            _updateStoryAction.value =
                storyUpdate?.let { unitMapper(updateStory(it)) } ?: State.Success(Unit)
        }
    }

    /**
     * Returns false when no story has loaded, since storyUpdate is still null.
     */
    fun isEdited() = storyUpdate?.isEdited() ?: false
}
