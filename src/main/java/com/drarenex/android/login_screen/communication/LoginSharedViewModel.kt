package com.drarenex.android.login_screen.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginSharedViewModel : ViewModel() {

    private val _back = MutableLiveData<Unit?>()
    val back: LiveData<Unit?> = _back

    private val _loginSuccess = MutableLiveData<Unit?>()
    val loginSuccess: LiveData<Unit?> = _loginSuccess

    // Values are reset to null right away so the event acts as a one-shot signal
    fun back() {
        // setValue must run on the main thread; only observers active right now receive Unit,
        // later ones see null.
        _back.value = Unit
        _back.value = null
    }

    fun loginsSuccess() {
        _loginSuccess.value = Unit
        _loginSuccess.value = null
    }
}
