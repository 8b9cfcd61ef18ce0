/*
 * Exposes logout and payment-screen results to the UI as LiveData of State, and passes purchase
 * and subscription work to domain use cases. Each public method launches a coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared; only logOut and showScreen
 * publish a result.
 */
package com.drarenex.android.main_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarenex.android.State
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.model.PaymentScreenShow
import com.drarenex.android.main_screen.model.PaymentScreenShowMapper
import com.drarenex.android.util.payments.PaymentsUIEntry
import com.drarenex.domain.payment_settings.use_case.GetPaymentSettings
import com.drarenex.domain.purchase.SendGPInfo
import com.drarenex.domain.subscription_info.use_case.CreateSubscriptionInfo
import com.drarenex.domain.user.use_case.LogOutUserLocal
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainScreenViewModel @Inject constructor(
    private val logOutUserLocal: LogOutUserLocal,
    private val unitMapper: UnitMapper,
    private val getPaymentSettings: GetPaymentSettings,
    private val paymentScreenShowMapper: PaymentScreenShowMapper,
    private val sendGPInfo: SendGPInfo,
    private val createSubscriptionInfo: CreateSubscriptionInfo
) : ViewModel() {

    /**
     * Only logOut writes this backing field; the UI observes the read-only userLogout.
     */
    private val _userLogout = MutableLiveData<State<Unit>>()
    val userLogout: LiveData<State<Unit>>
        get() = _userLogout

    private val _showPaymentScreen = MutableLiveData<State<PaymentScreenShow?>>()
    val showPaymentScreen: LiveData<State<PaymentScreenShow?>>
        get() = _showPaymentScreen

    fun logOut() {
        viewModelScope.launch {
            // unitMapper turns the use case result into a State<Unit>; setting value directly
            // works because viewModelScope runs on the main dispatcher.
            _userLogout.value = unitMapper(logOutUserLocal.invoke())
        }
    }

    fun showScreen(paymentsUIEntry: PaymentsUIEntry) {
        viewModelScope.launch {
            // The mapper is injected once and shared by every showScreen call, so its entry is
            // assigned before it maps the settings.
            paymentScreenShowMapper.paymentUIEntry = paymentsUIEntry
            _showPaymentScreen.value = paymentScreenShowMapper(getPaymentSettings.invoke())
        }
    }

    fun createGpInfo(gpInfo: List<String>) {
        viewModelScope.launch {
            // The result is discarded and no LiveData is updated.
            sendGPInfo(gpInfo)
        }
    }

    fun updateSubscriptionStatus() {
        viewModelScope.launch {
            createSubscriptionInfo()
        }
    }
}
