/*
 * Holds the screen's feelings as observable State. retrieveFeelings runs the GetFeelings use case
 * in the ViewModel's coroutine scope and publishes the result after mapping it through
 * FeelingMapper, so the fragment only observes feelings.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingMapper
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.model.FeelingModel
import com.drarenex.domain.feeling.GetFeelings
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeelingDayScreenViewModel
@Inject constructor(
    private val getFeelings: GetFeelings,
    private val toFeelingModel: FeelingMapper
) : ViewModel() {

  private val _feelings = MutableLiveData<com.drarenex.android.State<List<FeelingModel>>>()
  val feelings: LiveData<com.drarenex.android.State<List<FeelingModel>>>
    get() = _feelings

  fun retrieveFeelings() {
    viewModelScope.launch {
      // Feelings are loaded only once
      if (_feelings.value != null) return@launch

      val state = getFeelings()
      // Setting value directly needs the main thread, which viewModelScope's default dispatcher
      // provides.
      _feelings.value = toFeelingModel(state)
    }
  }
}
