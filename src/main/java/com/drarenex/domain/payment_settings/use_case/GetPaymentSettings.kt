/*
 * Use case that takes no parameter and returns whatever PaymentSettings the injected repository
 * supplies.
 */
package com.drarenex.domain.payment_settings.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.payment_settings.PaymentSettingsRepository
import com.drarenex.domain.payment_settings.model.PaymentSettings
import javax.inject.Inject

class GetPaymentSettings @Inject constructor(
    private val paymentSettingsRepository: PaymentSettingsRepository
) : UseCase<PaymentSettings, Void?>() {

    /**
     * params is ignored, so null is fine; repository exceptions propagate unchanged.
     */
    override suspend fun run(params: Void?): PaymentSettings {
        return paymentSettingsRepository.getPaymentSettings()
    }
}
