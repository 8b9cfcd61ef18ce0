/*
 * Signs a user in with email and password and, on success, prepares local data before reporting
 * the result through LiveData. login runs in viewModelScope: it emits Progress, fetches and maps
 * the user, runs the post-login steps only for Success, publishes the final state and then resets
 * the value to null.
 */
package com.drarenex.android.login_screen.login_main_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.fcm.TokenRegistrator
import com.drarenex.android.main_screen.register_screen.main.model.UserModel
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper
import com.drarenex.android.util.toDay
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.domain.auth.model.CreateAuthBody
import com.drarenex.domain.discovery.use_case.CreateDiscoveries
import com.drarenex.domain.mandala.use_case.UpdateMandalas
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation
import com.drarenex.domain.user.use_case.GetUserAndSync
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginMainScreenViewModel @Inject constructor(
    private val getUserAndSync: GetUserAndSync,
    private val toUserModelMapper: UserModelMapper,
    private val createMotivation: CheckAndCreateMotivation,
    private val createDiscoveries: CreateDiscoveries,
    private val updateMandalas: UpdateMandalas,
    private val tokenRegistrator: TokenRegistrator,
    private val prefsManager: PrefsManager
) : ViewModel() {
    /**
     * Only the coroutine from the latest login call is kept here, so cancel reaches just that one.
     */
    private var job: Job? = null
    private val _user = MutableLiveData<State<UserModel>>()
    val user: LiveData<State<UserModel>> = _user

    fun login(email: String, password: String) {
        job = viewModelScope.launch {
            _user.value = State.Progress
            val domainState = getUserAndSync(CreateAuthBody(email, password))
            val state = toUserModelMapper(domainState)

            // Post-login steps run in sequence only after a successful mapping: prefs are cleared
            // first, then the motivation, discovery, mandala and token steps, and observers see
            // Success only once all of them have returned.
            if (state is State.Success) {
                prefsManager.clear()
                createMotivation(Calendar.getInstance().toDay().timeInMillis)
                createDiscoveries()
                updateMandalas()
                tokenRegistrator.updateToken()
                _user.value = state
            } else {
                _user.value = state
            }

            // Observers receive null right after the final state and must ignore it.
            _user.value = null
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
