/*
 * Runs a password reset for one email on viewModelScope and publishes the outcome through
 * resetPassword: Progress first, then the use case result mapped by unitMapper, then null.
 */
package com.drarenex.android.login_screen.reset_password_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.domain.user.use_case.ResetPassword

import javax.inject.Inject

import kotlinx.coroutines.launch

class ResetPasswordScreenViewModel @Inject constructor(
    private val resetPasswordCase: ResetPassword,
    private val unitMapper: UnitMapper
) : ViewModel() {

    private val _resetPassword = MutableLiveData<State<Unit>>()
    val resetPassword: LiveData<State<Unit>> = _resetPassword

    var email = ""

    fun resetPassword(email: String) {
        this.email = email
        viewModelScope.launch {
            _resetPassword.value = State.Progress
            unitMapper.invoke(resetPasswordCase.invoke(email)).let {
                // Both assignments happen on the main thread, so active observers get the result
                // before it is replaced, and a late observer sees null instead of a stale result.
                _resetPassword.value = it
                // Clear the state once the result has been delivered
                _resetPassword.value = null
            }
        }
    }
}
