/*
 * Exposes the current user and their indicators as observable state for the profile screen.
 * getUser runs both use cases in one coroutine and publishes each mapped result to its own
 * LiveData, which the screen observes.
 */
package com.drarenex.android.main_screen.profile_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.main_screen.profile_screen.model.UserIndicatorModel
import com.drarenex.android.main_screen.profile_screen.model.UserIndicatorModelMapper
import com.drarenex.android.main_screen.register_screen.main.model.UserModel
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper
import com.drarenex.domain.indicator.use_case.GetUserIndicator
import com.drarenex.domain.user.use_case.GetLocalUser

import javax.inject.Inject

import kotlinx.coroutines.launch

class ProfileScreenViewModel @Inject constructor(
    private val getLocalUser: GetLocalUser,
    private val getUserIndicator: GetUserIndicator,
    private val toUserModel: UserModelMapper,
    private val toUserIndicatorsModel: UserIndicatorModelMapper
) : ViewModel() {

    /**
     * Only this class writes here; observers get the read-only user view below.
     */
    private val _user = MutableLiveData<State<UserModel>>()
    val user: LiveData<State<UserModel>> = _user

    private val _userIndicators = MutableLiveData<State<UserIndicatorModel>>()
    val userIndicators: LiveData<State<UserIndicatorModel>> = _userIndicators

    // Loads the local user first, then the user's indicators
    fun getUser() {
        // viewModelScope runs on the main thread, so value can be set directly; each getUser call
        // starts a separate load.
        viewModelScope.launch {
            val data = getLocalUser()
            _user.value = toUserModel(data)

            // Within one call, indicators are requested only after the user has been published.
            val indicators = getUserIndicator()
            _userIndicators.value = toUserIndicatorsModel(indicators)
        }
    }
}
