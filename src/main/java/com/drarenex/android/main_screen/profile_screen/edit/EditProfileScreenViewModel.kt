/*
 * View model for the profile editing screen. Coroutines in viewModelScope write to four LiveData
 * streams that the screen observes: user, logout, skin colors and avatar. Avatar upload and logout
 * post State.Progress first and then the mapped result. getUser fills the colors stream on its
 * first call and then loads the local user. Name updates and skin changes post nothing back to the
 * screen.
 */
package com.drarenex.android.main_screen.profile_screen.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.analytics.Analytics
import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.profile_screen.edit.model.AvatarModel
import com.drarenex.android.main_screen.profile_screen.edit.model.AvatarModelMapper
import com.drarenex.android.main_screen.register_screen.main.model.UserModel
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper
import com.drarenex.android.onboarding_screen.color_picker.model.Color
import com.drarenex.android.onboarding_screen.color_picker.model.ColorsMapper
import com.drarenex.android.theme.Skin
import com.drarenex.android.theme.ThemeManager
import com.drarenex.domain.DataState
import com.drarenex.domain.media.use_case.CreateAvatarUpdateUser
import com.drarenex.domain.user.model.UserUpdate
import com.drarenex.domain.user.use_case.GetLocalUser
import com.drarenex.domain.user.use_case.LogOutUser
import com.drarenex.domain.user.use_case.UpdateUser

import java.io.File
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditProfileScreenViewModel @Inject constructor(
    private val getLocalUser: GetLocalUser,
    private val toUserModel: UserModelMapper,
    private val logOutUser: LogOutUser,
    private val createAvatar: CreateAvatarUpdateUser,
    private val toAvatar: AvatarModelMapper,
    private val updateUser: UpdateUser,
    private val colorsMapper: ColorsMapper,
    private val unitMapper: UnitMapper,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Holds the most recent name-update coroutine so the next updateName call can cancel it. It is
     * null until updateName first runs.
     */
    private var updateNameJob: Job? = null
    /**
     * Only this class writes the mutable backing fields; observers get the read-only LiveData
     * views below.
     */
    private val _user = MutableLiveData<State<UserModel>>()
    val user: LiveData<State<UserModel>> get() = _user

    private val _userLogout = MutableLiveData<State<Unit>>()
    val userLogout: LiveData<State<Unit>> get() = _userLogout

    private val _colors = MutableLiveData<State<List<Color>>>()
    val colors: LiveData<State<List<Color>>> get() = _colors

    private val _avatar = MutableLiveData<State<AvatarModel>>()
    val avatar: LiveData<State<AvatarModel>> get() = _avatar

    fun uploadAvatar(file: File) {
        viewModelScope.launch {
            // Progress is posted before the suspending call, so observers can show loading until
            // toAvatar maps the result into a State.
            _avatar.value = State.Progress
            val result = createAvatar(file)
            _avatar.value = toAvatar(result)
        }
    }

    fun updateName(name: String) {
        // Only the latest name change is kept; a pending update is cancelled
        updateNameJob?.cancel()
        // No progress or result is posted for this update, and the value returned by updateUser is
        // discarded.
        updateNameJob = viewModelScope.launch {
            analytics.sendEvent("settings_name_changed")
            updateUser(UserUpdate(name))
        }
    }

    fun logOut() {
        viewModelScope.launch {
            _userLogout.value = State.Progress
            _userLogout.value = unitMapper(logOutUser())
        }
    }

    fun setSkin(skin: Skin) {
        // The skin name is lowercased with the default locale, so a skin named BLUE sends "blue".
        analytics.sendEvent("settings_color_pressed", mapOf(
            "color" to skin.name.lowercase(Locale.getDefault())
        ))
        // This runs on the caller's thread rather than in a coroutine, so the theme and icon
        // change right away.
        ThemeManager.setTheme(skin)
        ThemeManager.applyIcon()
    }

    fun getUser() {
        viewModelScope.launch {
            // Skin colors are loaded only once
            if (_colors.value == null) {
                // skinGradients is wrapped in DataState.Success so colorsMapper can treat local
                // data like a loaded result.
                _colors.value = colorsMapper(DataState.Success(
                    ThemeManager.skinGradients
                ))
            }
            // The colors are assigned before this suspending call, so on the first call observers
            // receive colors before the user.
            val result = getLocalUser()
            _user.value = toUserModel(result)
        }
    }

    /**
     * Null until getUser has posted a state, and otherwise whatever data() yields for the current
     * state.
     */
    val currentUser: UserModel?
        get() = _user.value?.data()
}
