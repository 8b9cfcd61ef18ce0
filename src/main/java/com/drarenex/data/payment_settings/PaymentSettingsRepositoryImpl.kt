/*
 * Stores and loads payment settings through the app database's DAO, mapping between domain
 * settings and the single fixed-id row. A load before any save finds no row, and the mapper turns
 * that into null. The call then throws ParamsRequiredException rather than returning null.
 */
package com.drarenex.data.payment_settings

import com.drarenex.data.local.db.AppDB
import com.drarenex.domain.payment_settings.PaymentSettingsRepository
import com.drarenex.domain.payment_settings.model.PaymentSettings
import com.drarenex.domain.error.ParamsRequiredException
import javax.inject.Inject

class PaymentSettingsRepositoryImpl @Inject constructor(
    private val appDB: AppDB,
    private val paymentSettingsLocalMapper: PaymentSettingsLocalMapper,
    ) : PaymentSettingsRepository {

    override suspend fun savePaymentSettings(paymentSettings: PaymentSettings) {
        // A later save replaces an earlier one, because the mapper always uses id 1 and the DAO
        // replaces on conflict.
        appDB.paymentSettingsDao().saveSettings(paymentSettingsLocalMapper(paymentSettings))
    }

    /**
     * Throws until something has been saved, so callers get an error state for missing settings.
     */
    override suspend fun getPaymentSettings(): PaymentSettings =
        paymentSettingsLocalMapper.reverse(appDB.paymentSettingsDao().getSettings())
            ?: throw ParamsRequiredException()
}
