/*
 * Runs the app's startup sequence. It creates subscription info, motivation for the current day
 * and discoveries, then reads the local user. It tags analytics with the user id and publishes
 * whether a user exists to the fragment. A remote mandala update is started separately, outside
 * this view model's scope.
 */
package com.drarenex.android.start_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.analytics.Analytics
import com.drarenex.android.State
import com.drarenex.android.main_screen.register_screen.main.model.UserModel
import com.drarenex.android.main_screen.register_screen.main.model.UserModelMapper
import com.drarenex.android.start_screen.model.UserExistMapper
import com.drarenex.android.util.toDay
import com.drarenex.domain.discovery.use_case.CreateDiscoveries
import com.drarenex.domain.mandala.use_case.UpdateMandalas
import com.drarenex.domain.motivation.use_case.CheckAndCreateMotivation
import com.drarenex.domain.subscription_info.use_case.CreateSubscriptionInfo
import com.drarenex.domain.user.use_case.GetLocalUser
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StartScreenViewModel @Inject constructor(
    private val getUser: GetLocalUser,
    private val userExistMapper: UserExistMapper,
    private val userModelMapper: UserModelMapper,
    private val checkAndCreateMotivation: CheckAndCreateMotivation,
    private val createDiscoveries: CreateDiscoveries,
    private val createSubscriptionInfo: CreateSubscriptionInfo,
    private val updateMandalasRemote: UpdateMandalas,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Only this class writes the value; the fragment observes it through the read-only userExists.
     */
    private val _userExists = MutableLiveData<State<Boolean>>()
    val userExists: LiveData<State<Boolean>> = _userExists

    fun checkUser() {
        // The calls run in order inside one coroutine, and the result is published only after
        // every earlier call has returned.
        viewModelScope.launch {
            createSubscriptionInfo.invoke()
            checkAndCreateMotivation.invoke(Calendar.getInstance().toDay().timeInMillis)
            createDiscoveries.invoke()
            val getUserState = getUser.invoke()
            // The analytics user id is set only when the mapped state yields a non-null model.
            val userModelState: UserModel? = userModelMapper.invoke(getUserState).data()
            if (userModelState != null) {
                analytics.setUserId(userModelState.id.toString())
            }
            // Both mappers read the same getUserState. Setting value directly works because
            // viewModelScope runs on the main dispatcher.
            _userExists.value = userExistMapper.invoke(getUserState)
        }
        // This is called outside the coroutine, so it starts immediately without waiting for the
        // user check.
        updateMandalas()
    }

    private fun updateMandalas() {
        // GlobalScope ties the update to no lifecycle, so it keeps running after this view model
        // is cleared.
        GlobalScope.launch {
            updateMandalasRemote.invoke()
        }
    }

}
