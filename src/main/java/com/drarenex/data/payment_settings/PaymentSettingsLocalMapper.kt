/*
 * Converts payment settings to and from their database row. A null input gives a null output in
 * both directions. Every saved row gets id 1, so repeated saves overwrite each other.
 */
package com.drarenex.data.payment_settings

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.payment_settings.model.PaymentSettings
import javax.inject.Inject

class PaymentSettingsLocalMapper @Inject constructor() : Mapper<PaymentSettings?, PaymentSettingsEntity?>() {

    override suspend fun _map(i: PaymentSettings?): PaymentSettingsEntity? =
        i?.let {
            // Settings are kept as a single row with a fixed id
            PaymentSettingsEntity(1, it.discovery, it.moreQuestion)
        }

    /**
     * The row id is dropped, because the domain settings are built only from the two screens.
     */
    override suspend fun _mapReverse(i: PaymentSettingsEntity?): PaymentSettings? =
        i?.let {
            PaymentSettings(it.discovery, it.moreQuestions)
        }
}
