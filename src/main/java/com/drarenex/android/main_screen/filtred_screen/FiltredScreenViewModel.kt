/*
 * Loads the stories that match an activity and feeling filter, then publishes them and a summary
 * of the filter as two LiveData streams. Each call of getFiltredStories starts a coroutine in
 * viewModelScope. That coroutine queries the use case, maps the result, writes the story count
 * back into the filter model and then emits the info before the stories.
 */
package com.drarenex.android.main_screen.filtred_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.main_screen.filtred_screen.model.FilterModel
import com.drarenex.android.main_screen.filtred_screen.model.FilterStoryModelMapper
import com.drarenex.android.main_screen.filtred_screen.model.FiltredInfoModel
import com.drarenex.android.main_screen.filtred_screen.model.FiltredInfoModelMapper
import com.drarenex.android.main_screen.filtred_screen.model.FiltredStoryModel
import com.drarenex.domain.DataState
import com.drarenex.domain.story.model.Filter
import com.drarenex.domain.story.use_case.GetFilteredStories
import javax.inject.Inject
import kotlinx.coroutines.launch

class FiltredScreenViewModel @Inject constructor(
  private val getFilteredStories: GetFilteredStories,
  private val filterStoryModelMapper: FilterStoryModelMapper,
  private val filteredInfoModelMapper: FiltredInfoModelMapper
) :
  ViewModel() {


  private val _stories = MutableLiveData<State<List<FiltredStoryModel>>>()
  val stories: LiveData<State<List<FiltredStoryModel>>> = _stories

  private val _filtredInfo = MutableLiveData<State<FiltredInfoModel>>()
  val filtredInfo: LiveData<State<FiltredInfoModel>> = _filtredInfo

  fun getFiltredStories(filterModel: FilterModel) {
    viewModelScope.launch {
      val filter = Filter(
        activityId = filterModel.activityId,
        feelingId = filterModel.feelingId
      )
      val statesFiltredStories = filterStoryModelMapper(getFilteredStories(filter))
      // If data() yields null, the count is 0. The caller's FilterModel object itself is changed.
      filterModel.count = statesFiltredStories.data()?.size ?: 0
      // The info is always wrapped as a success, whatever state the story result has.
      _filtredInfo.value = filteredInfoModelMapper(DataState.Success(filterModel))
      _stories.value = statesFiltredStories
    }
  }
}
