package com.drarenex.android.main_screen.payment_screens.common

import com.drarenex.android.common.mapper.SubscriptionInfoMapper
import com.drarenex.android.main_screen.payment_screens.model.PaymentScreenMapper
import com.drarenex.domain.payment_settings.use_case.GetPaymentSettings
import com.drarenex.domain.purchase.SendGPInfo
import javax.inject.Inject

/**
 * The dependencies every paywall view model shares, handed over as one object.
 */
class BasePaymentArgs @Inject constructor(
    val getPaymentSettings: GetPaymentSettings,
    val paymentScreenMapper: PaymentScreenMapper,
    val sendGPInfo: SendGPInfo,
    val subscriptionInfoMapper: SubscriptionInfoMapper
)
