/*
 * Loads the locally stored user, converts it with UserNameMapper into a State, and exposes the
 * result through userName.
 */
package com.drarenex.android.main_screen.register_screen.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.main_screen.stories_screen.model.UserNameMapper
import com.drarenex.domain.user.use_case.GetLocalUser
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegisterCreateScreenViewModel @Inject constructor(
    private val getLocalUser: GetLocalUser,
    private val toUserName: UserNameMapper
) : ViewModel() {

    private val _userName = MutableLiveData<State<String?>>()
    val userName: LiveData<State<String?>> = _userName

    /**
     * Each call starts a new coroutine in viewModelScope, which is canceled when the view model is
     * cleared. That scope runs on the main thread, so assigning value directly is allowed.
     */
    fun loadUserName() {
        viewModelScope.launch {
            val user = getLocalUser.invoke()
            _userName.value = toUserName(user)
        }
    }
}
