/*
 * Loads the data for the gratitude start screen: a count of gratitudes and whether one exists for
 * the value held in time. Nothing loads until init is called. Each result passes through its
 * mapper into a State, and observers read both through read-only LiveData views of the private
 * mutable holders.
 */
package com.drarenex.android.main_screen.features.gratitude.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.common.mapper.LongMapper
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemExistMapper
import com.drarenex.android.util.toDay
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate
import com.drarenex.domain.gratitude.use_case.GetGratitudesCount
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeatureGratitudeStartViewModel @Inject constructor(
    private val getGratitudeByDate: GetGratitudeByDate,
    private val getGratitudesCount: GetGratitudesCount,
    private val gratitudeItemExistMapper: GratitudeItemExistMapper,
    private val longMapper: LongMapper
) : ViewModel() {
    private val _gratitudeExist = MutableLiveData<State<Boolean>>()
    val gratitudeExist: LiveData<State<Boolean>>
        get() = _gratitudeExist

    private val _gratitudeCount = MutableLiveData<State<Long>>()
    val gratitudeCount: LiveData<State<Long>>
        get() = _gratitudeCount

    /**
     * Computed once when the view model is built, so every init call queries with this same value.
     */
    val time = Calendar.getInstance().toDay().timeInMillis

    fun init() {
        // Both calls run one after the other in a single coroutine, so the count is always
        // published before the existence result. viewModelScope runs on the main thread, which is
        // why value can be set directly. Each init call starts a new load, and pending work is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            _gratitudeCount.value = longMapper(getGratitudesCount.invoke())
            _gratitudeExist.value = gratitudeItemExistMapper(getGratitudeByDate.invoke(time))
        }
    }
}
