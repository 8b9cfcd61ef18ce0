package com.drarenex.domain.payment_settings.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.payment_settings.PaymentSettingsRepository
import com.drarenex.domain.payment_settings.model.PaymentSettings
import javax.inject.Inject

class SavePaymentSettings @Inject constructor(
        private val paymentSettingsRepository: PaymentSettingsRepository
) : UseCase<Unit, PaymentSettings>() {

    /**
     * Returns Unit; a null parameter throws ParamsRequiredException, and any exception from the
     * repository propagates unchanged out of run.
     */
    override suspend fun run(paymentSettings: PaymentSettings?) {
        paymentSettingsRepository.savePaymentSettings(paymentSettings ?: throw ParamsRequiredException())
    }
}
