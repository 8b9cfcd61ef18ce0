/*
 * Picks the screen from PaymentSettings that matches the entry point the caller stored in
 * paymentUIEntry before mapping.
 */
package com.drarenex.android.main_screen.payment_screens.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.util.payments.PaymentsUIEntry
import com.drarenex.domain.payment_settings.model.PaymentScreen
import com.drarenex.domain.payment_settings.model.PaymentSettings

import javax.inject.Inject

class PaymentScreenMapper @Inject constructor(): Mapper<PaymentSettings?, PaymentScreen?>() {

    var paymentUIEntry: PaymentsUIEntry? = null

    /**
     * Null settings, an unset entry, None or any other entry all give null.
     */
    override suspend fun _map(i: PaymentSettings?): PaymentScreen? = when(paymentUIEntry) {
        is PaymentsUIEntry.Discovery -> i?.discovery
        is PaymentsUIEntry.MoreQuestions -> i?.moreQuestion
        is PaymentsUIEntry.None -> null
        else -> null
    }
}
