/*
 * Looks up the local user, maps it to a State-wrapped name and publishes it through read-only
 * LiveData. Observers get nothing until loadUserName runs and its coroutine finishes.
 */
package com.drarenex.android.main_screen.add_story_screen.date_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.main_screen.stories_screen.model.UserNameMapper
import com.drarenex.domain.user.use_case.GetLocalUser
import javax.inject.Inject
import kotlinx.coroutines.launch

class DateScreenViewModel @Inject constructor(
    private val getLocalUser: GetLocalUser,
    private val toUserName: UserNameMapper
) : ViewModel() {

    private val _userName = MutableLiveData<State<String?>>()
    val userName: LiveData<State<String?>> = _userName

    fun loadUserName() {
        // The job is cancelled when the ViewModel is cleared. Repeated calls start separate
        // coroutines, so the last one to finish sets the value.
        viewModelScope.launch {
            _userName.value = toUserName(getLocalUser.invoke())
        }
    }
}
