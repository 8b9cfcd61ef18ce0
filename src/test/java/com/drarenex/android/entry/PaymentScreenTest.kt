package com.drarenex.android.entry

import com.android.billingclient.api.Purchase
import com.drarenex.android.State
import com.drarenex.android.common.mapper.SubscriptionInfoMapper
import com.drarenex.android.main_screen.model.PaymentScreenShow
import com.drarenex.android.main_screen.payment_screens.common.BasePaymentArgs
import com.drarenex.android.main_screen.payment_screens.model.PaymentScreenMapper
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentViewModel
import com.drarenex.android.util.payments.PaymentsUIEntry
import com.drarenex.data.payment_settings.PaymentSettingsLocalMapper
import com.drarenex.data.payment_settings.PaymentSettingsRepositoryImpl
import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.purchase.PurchaseRepositoryImpl
import com.drarenex.domain.payment_settings.model.PaymentBundle
import com.drarenex.domain.payment_settings.model.PaymentScreen
import com.drarenex.domain.payment_settings.model.PaymentSettings
import com.drarenex.domain.payment_settings.use_case.GetPaymentSettings
import com.drarenex.domain.payment_settings.use_case.SavePaymentSettings
import com.drarenex.domain.purchase.SendGPInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentScreenTest {

    private lateinit var graph: EntryTestGraph

    @Before
    fun setUp() {
        graph = EntryTestGraph()
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun paywallLoadsItsSettingsAndUnpaidPurchaseLeavesPremiumOff() {
        graph.signUp("ann@example.com")
        val settingsRepository = PaymentSettingsRepositoryImpl(graph.db, PaymentSettingsLocalMapper())
        // What the remote config gives the app for its two paywall entries.
        runBlocking {
            SavePaymentSettings(settingsRepository)(
                PaymentSettings(
                    PaymentScreen("one_plan", "discovery", "Unlock discoveries", "Try 7 days free",
                        listOf(PaymentBundle("premium_month", "subs", mapOf("trial" to 7)))),
                    PaymentScreen("one_plan", "more_questions", "More questions", "Subscribe",
                        listOf(PaymentBundle("premium_year", "subs", null)))
                )
            )
        }
        val vm = OnePlanPaymentViewModel(
            BasePaymentArgs(
                GetPaymentSettings(settingsRepository),
                PaymentScreenMapper(),
                SendGPInfo(PurchaseRepositoryImpl(graph.api, ResponseUnitMapper()), graph.subscriptionInfoRepository),
                SubscriptionInfoMapper()
            )
        )
        val screen = vm.paymentScreen.record()

        vm.getScreen(PaymentScreenShow("one_plan", PaymentsUIEntry.Discovery("mandala")))

        val loaded = screen.await { it != null } as State.Success
        assertEquals("Unlock discoveries", loaded.data?.title)
        assertEquals("premium_month", vm.bundles?.first()?.sku)
        assertEquals("mandala", vm.analyticsParams["entry"])

        // A purchase Play has not charged for: the server records it and grants nothing.
        val gpInfo = vm.gpInfo.record()
        vm.createGpInfo(
            Purchase(
                """{"orderId":"GPA.1","packageName":"com.drarenex.android","productId":"premium_month",""" +
                    """"purchaseTime":1,"purchaseState":4,"purchaseToken":"token-1","autoRenewing":true}""",
                "signature"
            )
        )

        val info = gpInfo.await { it is State.Success || it is State.Error } as State.Success
        assertFalse(info.data.premium.isActive)
        assertFalse(graph.prefsManager.isPremium())
    }
}
