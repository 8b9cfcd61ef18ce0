/*
 * Holds the day screen's activity list as observable State. retrieveActivities loads it once
 * through GetActivities and the mapper. setSelected then republishes it with only the chosen
 * position enabled. setSelected changes nothing until a State.Success value has been posted.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityMapper
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.model.ActivityModel
import com.drarenex.domain.activity.GetActivities
import kotlinx.coroutines.launch
import javax.inject.Inject

class ActivityDayScreenViewModel @Inject constructor(
    private val getActivities: GetActivities,
    private val toActivityModel: ActivityMapper
) : ViewModel() {

    private val _activities = MutableLiveData<State<List<ActivityModel>>>()
    val activities: LiveData<State<List<ActivityModel>>> = _activities

    /**
     * Set to true by the first setSelected call; nothing here sets it back to false.
     */
    var isSelected = false

    fun retrieveActivities() {
        viewModelScope.launch {
            // Activities are loaded only once
            if (_activities.value != null) return@launch
            _activities.value = toActivityModel(getActivities())
        }
    }

    fun setSelected(pos: Int) {
        isSelected = true
        val result = _activities.value
        if (result is State.Success) {
            // Builds fresh models instead of mutating the old ones, so the new list compares
            // unequal and observers see a change. For example, pos 2 in a list of four gives
            // isEnabled false, false, true, false, while wasAnimated is carried over unchanged.
            _activities.value = State.Success(
                result.data.mapIndexed { i, act ->
                    ActivityModel(act.id, act.image, act.title, pos == i, act.wasAnimated)
                }
            )
        }
    }
}
