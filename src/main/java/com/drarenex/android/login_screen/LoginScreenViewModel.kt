/*
 * Empty view model that Dagger builds through its injectable constructor.
 */
package com.drarenex.android.login_screen

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class LoginScreenViewModel @Inject constructor() : ViewModel()
