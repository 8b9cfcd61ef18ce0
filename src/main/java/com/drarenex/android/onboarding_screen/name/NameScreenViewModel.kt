/*
 * Saves the name typed on the onboarding name screen and reports the outcome. saveUser runs the
 * save in viewModelScope and publishes the mapped result through the saveUser LiveData, which is
 * null while a save is pending.
 */
package com.drarenex.android.onboarding_screen.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.analytics.Analytics
import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.domain.user.model.User
import com.drarenex.domain.user.use_case.SaveLocalUser

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NameScreenViewModel @Inject constructor(
    private val saveLocalUser: SaveLocalUser,
    private val unitMapper: UnitMapper,
    private val analytics: Analytics
) : ViewModel() {

    private var saveUserJob: Job? = null
    private val _saveUser = MutableLiveData<State<Unit>?>()
    val saveUser: LiveData<State<Unit>?> = _saveUser

    /**
     * Sends "name_continue_pressed" event
     * Saves the user. Then maps the resulting DataState to State<Unit> and updates saveUser LiveData
     *
     * @param name Name to save
     */
    fun saveUser(name: String) {
        analytics.sendEvent("name_continue_pressed")
        // Cancelling the earlier job means only the latest press can publish a result, so a slower
        // old save cannot overwrite a newer one.
        saveUserJob?.cancel()
        // Clearing to null first stops observers from acting again on the previous result while
        // the new save runs.
        _saveUser.value = null
        saveUserJob = viewModelScope.launch {
            _saveUser.value = unitMapper(saveLocalUser(User(0L, name)))
        }
    }
}
