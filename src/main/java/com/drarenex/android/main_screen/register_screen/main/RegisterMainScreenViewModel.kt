/*
 * Runs sign-up: saveUser validates the email and the password match, then in a coroutine on the
 * view model scope creates the remote user with the locale, UTC offset and device identifier. On
 * success it clears premium prefs, runs motivation setup for the current day, creates discoveries
 * and updates the push token, and only then publishes the user. The first story is a separate step
 * through createRemoteFirstStory, whose result goes to storyCreate. Both flows publish Progress
 * first and then the mapped result through LiveData.
 */
package com.drarenex.android.main_screen.register_screen.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.drarenex.analytics.utils.GaidRetriever
import com.drarenex.android.State
import com.drarenex.android.common.error.ErrorUI
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.fcm.TokenRegistrator
import com.drarenex.android.main_screen.register_screen.main.model.UserModel
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper
import com.drarenex.android.util.format
import com.drarenex.android.util.toDay
import com.drarenex.android.util.validator.ValidationResult
import com.drarenex.android.util.validator.Validator
import com.drarenex.android.util.validator.toErrorUI
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.domain.discovery.use_case.CreateDiscoveries
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation
import com.drarenex.domain.story.use_case.CreateFirstStory
import com.drarenex.domain.user.model.CreateUserBody
import com.drarenex.domain.user.use_case.CreateUser

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.launch

class RegisterMainScreenViewModel @Inject constructor(
    private val createUser: CreateUser,
    private val toUserModel: UserModelMapper,
    private val createFirstStory: CreateFirstStory,
    private val checkAndCreateMotivation: CheckAndCreateMotivation,
    private val createDiscoveries: CreateDiscoveries,
    private val unitMapper: UnitMapper,
    private val tokenRegistrator: TokenRegistrator,
    private val gaidRetriever: GaidRetriever,
    private val validator: Validator,
    private val prefsManager: PrefsManager,
) : ViewModel() {

    /**
     * A Success here makes later saveUser calls skip user creation and go straight to the story
     * step.
     */
    private val _user: MutableLiveData<State<UserModel>> = MutableLiveData()
    val user: LiveData<State<UserModel>> get() = _user

    private val _storyCreate = MutableLiveData<State<Unit>>()
    val storyCreate: LiveData<State<Unit>> get() = _storyCreate

    fun saveUser(
        email: String,
        password: String,
        repeatPassword: String,
    ) {
        // A validation failure overwrites any earlier state, including a Success, so the next
        // valid call goes through user creation again.
        validate(email, password, repeatPassword)?.let {
            _user.value = State.Error(it)
            return
        }
        when {
            // Once the user exists, only the story is requested again, and only if it has not
            // already succeeded.
            _user.value is State.Success -> {
                if (_storyCreate.value !is State.Success) createRemoteFirstStory()
            }
            else -> {
                viewModelScope.launch {
                    _user.value = State.Progress
                    // At UTC+2, getOffset returns 7,200,000 ms, which is sent as 7200 seconds.
                    val userState = toUserModel(
                        createUser(
                            CreateUserBody(
                                email = email,
                                password = password,
                                locale = Locale.getDefault().format(),
                                // UTC offset in seconds
                                timezoneSec = TimeZone.getDefault()
                                    .getOffset(Calendar.getInstance().timeInMillis) / 1000L,
                                deviceIdentificator = gaidRetriever.gaid(),
                            )
                        )
                    )
                    // An error result is published as it is, and none of the setup steps below
                    // run.
                    if (userState !is State.Success) {
                        _user.value = userState
                        return@launch
                    }
                    // These steps run one after another before Success is set, so observers see
                    // the user only after motivation, discoveries and the token update have
                    // returned.
                    prefsManager.clearPremium()
                    val startOfDay = Calendar.getInstance().toDay().timeInMillis
                    checkAndCreateMotivation(startOfDay)
                    createDiscoveries()
                    tokenRegistrator.updateToken()
                    _user.value = userState
                }
            }
        }
    }

    /**
     * Public so the screen can call it directly; each call sets Progress and then the mapped
     * result of a new request.
     */
    fun createRemoteFirstStory() {
        viewModelScope.launch {
            _storyCreate.value = State.Progress
            val result = unitMapper(createFirstStory())
            _storyCreate.value = result
        }
    }

    private fun validate(
        email: String,
        password: String,
        repeatPassword: String,
    ): ErrorUI? {
        // Both checks run every time, but only the first Error in list order is turned into an
        // ErrorUI, so an email error hides a password mismatch; null means both passed.
        return listOf(
            validator.checkEmail(email),
            validator.checkPasswordsMatch(password, repeatPassword),
        ).firstOrNull { it is ValidationResult.Error }
            ?.let { (it as ValidationResult.Error).toErrorUI() }
    }
}
