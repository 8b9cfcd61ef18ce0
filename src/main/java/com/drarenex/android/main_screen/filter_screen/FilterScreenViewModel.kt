/*
 * Drives a filter screen where the user can pick at most one activity and at most one feeling. The
 * two lists start out unfiltered from getData. Each selection change goes through an observable
 * delegate, which reloads the other list narrowed by the choice, or asks for the matching story
 * count once both are chosen. The guard flag isProcessing is set by every load and cleared when
 * its coroutine finishes. While it is set, taps are dropped. -1 means no selection throughout.
 */
package com.drarenex.android.main_screen.filter_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.main_screen.filter_screen.model.FilterItemMapper
import com.drarenex.android.main_screen.filter_screen.model.FilterItemModel
import com.drarenex.android.main_screen.filter_screen.model.FilterItemModelData
import com.drarenex.android.main_screen.filter_screen.model.FilterResultCountMapper
import com.drarenex.android.main_screen.filtred_screen.model.FilterModel
import com.drarenex.domain.story.model.Filter
import com.drarenex.domain.story.use_case.GetFilteredStories
import com.drarenex.domain.story.use_case.GetStoryActivities
import com.drarenex.domain.story.use_case.GetStoryFeelings
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import javax.inject.Inject

class FilterScreenViewModel @Inject constructor(
    private val getStoryActivities: GetStoryActivities,
    private val getStoryFeelings: GetStoryFeelings,
    private val getStoryFilterResult: GetFilteredStories,
    private val filterResultCountMapper: FilterResultCountMapper,
    private val filterItemModelMapper: FilterItemMapper
) : ViewModel() {
    /**
     * Set before each load starts and cleared only at the end of that coroutine, so selection taps
     * are ignored during a reload.
     */
    var isProcessing = false
    private val _activities = MutableLiveData<State<FilterItemModelData>>()
    val activities: LiveData<State<FilterItemModelData>> = _activities
    private val _feelings = MutableLiveData<State<FilterItemModelData>>()
    val feelings: LiveData<State<FilterItemModelData>> = _feelings
    private val _showScreen = MutableLiveData<Unit?>()
    val showScreen: LiveData<Unit?> = _showScreen

    private val _filterCount = MutableLiveData<State<Long?>>()
    val filterCount: LiveData<State<Long?>> = _filterCount

    // A selection change reloads the other list filtered by it, or fetches the result count once both are set
    private var currentFeelingId: Int by Delegates.observable(-1) { _, _, newValue ->
        if (currentActivityId == -1) {
            getActivity()
        } else if (newValue != -1)
            getFilterResult()
        if (newValue == -1) {
            getFeeling()
        }
    }
    /**
     * Mirrors currentFeelingId. A new activity with no feeling chosen reloads feelings filtered by
     * that activity. Clearing the activity reloads the activity list, filtered by the current
     * feeling if there is one.
     */
    private var currentActivityId: Int by Delegates.observable(-1) { _, _, newValue ->
        if (currentFeelingId == -1) {
            getFeeling()
        } else if (newValue != -1)
            getFilterResult()
        if (newValue == -1) {
            getActivity()
        }
    }

    fun getData() {
        isProcessing = true
        viewModelScope.launch {
            _feelings.value =
                filterItemModelMapper.invoke(getStoryFeelings.invoke())
            _activities.value =
                filterItemModelMapper.invoke(getStoryActivities.invoke())
            // Emitting Unit and then null makes this a one-shot signal, so an observer that
            // attaches later sees null rather than a repeated show.
            _showScreen.value = Unit
            _showScreen.value = null
            isProcessing = false
        }
    }

    /**
     * Toggles the activity selection. Suppose three items and nothing is selected, and the user
     * taps pos 1. Item 1 becomes selected and keeps its selectable flag, while items 0 and 2 get
     * false. Any tap after that deselects everything and restores each item's own flag.
     */
    fun setSelectedActivity(pos: Int) {
        if (isProcessing) return
        (_activities.value as? State.Success<FilterItemModelData>)?.let {
            // The apply replaces the list on the existing data object, and that same object is
            // wrapped in a new Success so observers are notified.
            _activities.value = State.Success(it.data.apply {
                list = it.data.list.foldIndexed(
                    arrayListOf(),
                ) { i, acc, itemModel ->
                    val selectable = if (pos == i || currentActivityId != -1) itemModel.selectable else false
                    val selected = if (currentActivityId == -1) pos == i else false
                    acc.apply {
                        add(
                            FilterItemModel(
                                itemModel.id,
                                itemModel.image,
                                itemModel.selectable,
                                selectable,
                                selected
                            )
                        )
                    }
                }
            })
            // Assigned after the list is rebuilt because this assignment fires the delegate's
            // reloads. A pos outside the list leaves the id at -1.
            currentActivityId = if (currentActivityId == -1) it.data.list.getOrNull(pos)?.id ?: -1 else -1
        }
    }

    /**
     * Same toggle logic as setSelectedActivity, applied to the feelings list and currentFeelingId.
     */
    fun setSelectedFeeling(pos: Int) {
        if (isProcessing) return
        (_feelings.value as? State.Success<FilterItemModelData>)?.let {
            _feelings.value = State.Success(it.data.apply {
                list = it.data.list.foldIndexed(arrayListOf(), { i, acc, itemModel ->
                    val selectable = if (pos == i || currentFeelingId != -1) itemModel.selectable else false
                    val selected = if (currentFeelingId == -1) pos == i else false
                    acc.apply {
                        add(
                            FilterItemModel(
                                itemModel.id,
                                itemModel.image,
                                itemModel.selectable,
                                selectable,
                                selected
                            )
                        )
                    }
                })
            })
            currentFeelingId = if (currentFeelingId == -1) it.data.list.getOrNull(pos)?.id ?: -1 else -1
        }
    }

    private fun getActivity() {
        isProcessing = true
        viewModelScope.launch {
            _activities.value =
                filterItemModelMapper.invoke(getStoryActivities.invoke(if (currentFeelingId == -1) null else currentFeelingId))
            // The count shown while only one side is chosen comes from the reloaded list's data,
            // not from a filtered story query.
            _filterCount.value = State.Success(_activities.value?.data()?.count)
            isProcessing = false
        }
    }

    private fun getFeeling() {
        isProcessing = true
        viewModelScope.launch {
            _feelings.value =
                filterItemModelMapper.invoke(getStoryFeelings.invoke(if (currentActivityId == -1) null else currentActivityId))
            _filterCount.value = State.Success(_feelings.value?.data()?.count)
            isProcessing = false
        }
    }

    /**
     * Only reached from a delegate when both ids are set, so the Filter never holds -1.
     */
    private fun getFilterResult() {
        isProcessing = true
        viewModelScope.launch {
            _filterCount.value =
                filterResultCountMapper.invoke(
                    getStoryFilterResult.invoke(
                        Filter(
                            currentActivityId,
                            currentFeelingId
                        )
                    )
                )
            isProcessing = false
        }
    }

    fun isNothingSelected() = currentActivityId == -1 && currentFeelingId == -1

    fun getFilterModel() = FilterModel(currentActivityId, currentFeelingId)

    /**
     * Activity is cleared first. If a feeling is still set, that first step reloads activities
     * filtered by it. Clearing the feeling then reloads both lists unfiltered.
     */
    fun reset() {
        currentActivityId = -1
        currentFeelingId = -1
    }
}
