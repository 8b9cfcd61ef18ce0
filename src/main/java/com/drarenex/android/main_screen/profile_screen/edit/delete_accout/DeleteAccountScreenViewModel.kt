/*
 * Runs account deletion in viewModelScope and publishes the progress and the mapped result through
 * the userDelete LiveData, which the delete-account screen observes.
 */
package com.drarenex.android.main_screen.profile_screen.edit.delete_accout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.domain.user.use_case.DeleteUser
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeleteAccountScreenViewModel @Inject internal constructor(
    private val deleteUser: DeleteUser,
    private val unitMapper: UnitMapper
) : ViewModel() {

    /**
     * The mutable backing field is private, so only this view model can emit states.
     */
    private val _userDelete = MutableLiveData<State<Unit>>()
    val userDelete: LiveData<State<Unit>> = _userDelete

    fun removeUser() {
        viewModelScope.launch {
            // Progress is set before the delete call so observers show loading first; UnitMapper
            // then turns the DeleteUser result into the final State<Unit>.
            _userDelete.value = State.Progress
            _userDelete.value = unitMapper.invoke(deleteUser())
        }
    }
}
