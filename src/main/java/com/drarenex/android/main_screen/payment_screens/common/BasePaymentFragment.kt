/*
 * Paywall flow: onViewCreated registers back handling, connects billing and starts observing the
 * view model's screen and purchase-result streams. startBillingFlow buys the first bundle, the
 * billing listener forwards a purchase to vm.createGpInfo, and the gpInfo states drive progress,
 * premium and closing. onDestroyView undoes the view-bound setup. Subclasses supply vm, the
 * progress display and the screen binding, and may extend close.
 */
package com.drarenex.android.main_screen.payment_screens.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.Purchase
import com.drarenex.android.State
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.inapp_notification.IANData
import com.drarenex.android.inapp_notification.IANType
import com.drarenex.android.inapp_notification.InAppNotificationVM
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.model.PaymentScreenShow
import com.drarenex.android.util.payments.billing.BillingError
import com.drarenex.android.util.payments.billing.BillingInfo
import com.drarenex.android.util.payments.billing.BillingManager
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.domain.payment_settings.model.PaymentScreen
import javax.inject.Inject

/**
 * Base of the paywall screens. It loads the screen for [screenShow], runs the purchase through
 * Google Play and hands the purchase to the server (vm.createGpInfo); premium is switched on only
 * from the server's answer, never from the Play result alone.
 */
abstract class BasePaymentFragment<VM : BasePaymentViewModel> : BaseFragment() {

    /**
     * Injected members are read as soon as onViewCreated runs, so injection must be finished by
     * then or the lateinit access throws.
     */
    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var prefsManager: PrefsManager

    /**
     * The view model's paymentScreen, gpInfo, bundles and analyticsParams drive everything in this
     * class.
     */
    abstract val vm: VM

    /**
     * The screen to show, put into the arguments by PaymentsScreenFactory.
     */
    val screenShow: PaymentScreenShow?
        get() = arguments?.getParcelable(SCREEN_SHOW)

    /**
     * The callback is enabled from the start, is bound to the view lifecycle in onViewCreated, and
     * routes back presses to close with analytics on.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    /**
     * A successful Play purchase only logs the SKU and forwards the purchase; the progress shown
     * by startBillingFlow stays up until gpInfo reports.
     */
    private val billingListener = object : BillingManager.BillingUpdatesListenerAdapter() {
        override fun onPurchaseSuccess(purchase: Purchase?, billingInfo: BillingInfo) {
            analytics.sendPurhaseSku(billingInfo.sku, vm.analyticsParams)
            vm.createGpInfo(purchase)
        }

        // A billing error hides the progress shown by startBillingFlow and shows the message
        // through the activity-scoped notification.
        override fun onErrorOccurred(error: BillingError) {
            toggleProgress(false)
            showError(error.message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        billingManager.connect(billingListener, savedInstanceState)

        vm.paymentScreen.observe(viewLifecycleOwner, Observer { state ->
            val paymentScreen = state?.data()
            // LiveData gives the latest value to a new observer, so after the view is recreated
            // the screen is bound and "payment_screen_shown" is sent again.
            if (paymentScreen != null) {
                bindPaymentScreen(paymentScreen)
                analytics.sendEvent("payment_screen_shown", vm.analyticsParams)
            } else if (state is State.Success || state is State.Error) {
                // No screen is configured for this entry.
                close(false)
            }
        })

        // The gpInfo states are the outcome of the purchase hand-off started in the billing
        // listener.
        vm.gpInfo.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is State.Progress -> toggleProgress(true)
                is State.Success -> {
                    toggleProgress(false)
                    // Premium comes from the server's answer. It is pushed to the activity-scoped
                    // SharedMainScreenViewModel so other screens of the same activity see it.
                    val premium = state.data.premium.isActive
                    activity?.let {
                        ViewModelProvider(it).get(SharedMainScreenViewModel::class.java).updatePremium(premium)
                    }
                    // When the answer is not active premium, the paywall stays open. Closing after
                    // a purchase passes false, so no "payment_screen_closed" event is sent.
                    if (premium) close(false)
                }
                is State.Error -> {
                    toggleProgress(false)
                    showError(state.error.message)
                }
                else -> Unit
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration and connect in onViewCreated.
        callback.isEnabled = false
        billingManager.disconnect()
    }

    /**
     * Starts the Play purchase of the screen's first bundle.
     */
    fun startBillingFlow() {
        // Nothing happens when bundles is null or empty, and only the first bundle is ever bought.
        val bundle = vm.bundles?.firstOrNull() ?: return
        // Progress stays shown until the listener's error or a gpInfo state arrives.
        toggleProgress(true)
        // Property values are turned into strings, for example {"days": 7} becomes {"days": "7"}.
        // Null properties give an empty payload.
        billingManager.startPurchaseFlow(
            BillingInfo(
                sku = bundle.sku,
                subType = bundle.paymentType,
                payload = bundle.properties?.mapValues { it.value.toString() } ?: mapOf()
            ),
            activity
        )
    }

    /**
     * The base close only turns off back handling and logs; back presses log the close, while
     * automatic closes pass false.
     */
    open fun close(triggerAnalytics: Boolean = true) {
        callback.isEnabled = false
        if (triggerAnalytics) analytics.sendEvent("payment_screen_closed", vm.analyticsParams)
    }

    abstract fun toggleProgress(show: Boolean)

    abstract fun bindPaymentScreen(paymentScreen: PaymentScreen)

    /**
     * The message is shown through the activity-scoped InAppNotificationVM, and nothing is shown
     * when the fragment is detached.
     */
    private fun showError(message: String) {
        activity?.let {
            ViewModelProvider(it).get(InAppNotificationVM::class.java).show(IANData(message, IANType.ERROR))
        }
    }

    companion object {
        /**
         * This is the argument key that PaymentsScreenFactory writes and screenShow reads.
         */
        const val SCREEN_SHOW = "screen_show"
    }
}
