/*
 * Suspending contract to load and store one whole PaymentSettings; implementations decide where it
 * lives.
 */
package com.drarenex.domain.payment_settings

import com.drarenex.domain.payment_settings.model.PaymentSettings

interface PaymentSettingsRepository {
    suspend fun getPaymentSettings(): PaymentSettings
    suspend fun savePaymentSettings(paymentSettings: PaymentSettings)
}
