/*
 * Stores which reminder is being edited and sends the chosen time through the UpdateUser use case.
 * Progress is published through userUpdate first, then the mapped result.
 */
package com.drarenex.android.main_screen.profile_screen.edit.date_picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.register_screen.main.model.UserModel
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper
import com.drarenex.domain.user.model.UserUpdate
import com.drarenex.domain.user.use_case.UpdateUser

import javax.inject.Inject

import kotlinx.coroutines.launch

class DatePickerViewModel @Inject constructor(
    private val updateUser: UpdateUser,
    private val userModelMapper: UserModelMapper
) : ViewModel() {

    /**
     * Defaults to MORNING until the fragment sets it from its arguments.
     */
    var timeType = TimeType.MORNING

    private val _userUpdate = MutableLiveData<State<UserModel>>()
    val userUpdate: LiveData<State<UserModel>> = _userUpdate

    fun updateTime(hour: Int, minute: Int) {
        viewModelScope.launch {
            // Only the field for the current type is set; for example, EVENING with 7 and 5 sets
            // eveningReminderTime to "7:5".
            val userUpdate = UserUpdate()
            when (timeType){
                TimeType.MORNING -> userUpdate.morningReminderTime = "$hour:$minute"
                TimeType.EVENING -> userUpdate.eveningReminderTime = "$hour:$minute"
            }
            // Both values are set inside viewModelScope, so active observers see Progress before
            // the result.
            _userUpdate.value = State.Progress
            _userUpdate.value = userModelMapper(updateUser(userUpdate))
        }
    }
}
