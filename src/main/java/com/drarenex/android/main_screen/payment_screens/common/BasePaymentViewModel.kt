/*
 * Loads the payment screen for a given entry point and sends a Google Play purchase through args,
 * exposing both results as LiveData. getScreen sets the shared mapper's entry before calling it,
 * so the entry picks the section of the payment settings that is used. createGpInfo keeps the last
 * non-null purchase and publishes Empty, then Progress, then the mapped result on gpInfo.
 */
package com.drarenex.android.main_screen.payment_screens.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.Purchase
import com.drarenex.android.State
import com.drarenex.android.main_screen.model.PaymentScreenShow
import com.drarenex.domain.payment_settings.model.PaymentBundle
import com.drarenex.domain.payment_settings.model.PaymentScreen
import com.drarenex.domain.subscription_info.SubscriptionInfo

import kotlinx.coroutines.launch

abstract class BasePaymentViewModel constructor(
    internal val args: BasePaymentArgs) : ViewModel() {

    fun getScreen(paymentScreenShow: PaymentScreenShow) {
        viewModelScope.launch {
            // Must come before the mapper call, because _map chooses the section by this field;
            // the mapper is held in args and may be shared.
            args.paymentScreenMapper.paymentUIEntry = paymentScreenShow.paymentsUIEntry
            val res = args.paymentScreenMapper(args.getPaymentSettings())
            // analyticsParams is replaced only when the result carries data; on failure it keeps
            // its earlier values.
            res.data()?.let {
                analyticsParams = hashMapOf(
                    Pair("entry", paymentScreenShow.paymentsUIEntry.tag),
                    Pair("key", it.key),
                    Pair("desc", it.entryKey)
                )
            }
            _paymentScreen.value = res
        }
    }

    private val _paymentScreen = MutableLiveData<State<PaymentScreen?>>()
    val paymentScreen: LiveData<State<PaymentScreen?>>
        get() = _paymentScreen

    /**
     * Null until getScreen has delivered a screen with data.
     */
    val bundles: List<PaymentBundle>?
        get() = _paymentScreen.value?.data()?.bundles

    internal val _gpInfo: MutableLiveData<State<SubscriptionInfo>> =
        MutableLiveData<State<SubscriptionInfo>>(State.Empty)
    val gpInfo: LiveData<State<SubscriptionInfo>> = _gpInfo

    var purchase: Purchase? = null
    var analyticsParams: java.util.HashMap<String, String> = hashMapOf()

    /**
     * A null purchase is ignored: nothing is stored, sent or published.
     */
    fun createGpInfo(purchase: Purchase?) {
        purchase?.let {
            this.purchase = it
            viewModelScope.launch {
                _gpInfo.value = State.Empty
                _gpInfo.value = State.Progress
                val res = args.subscriptionInfoMapper(
                    args.sendGPInfo(listOf(it.originalJson))
                )
                _gpInfo.value = res
            }
        }
    }
}
