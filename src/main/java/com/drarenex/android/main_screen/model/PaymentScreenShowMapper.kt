/*
 * Turns PaymentSettings into a PaymentScreenShow. Whichever PaymentsUIEntry was last assigned to
 * the mutable field decides whether the discovery key or the more-question key is used.
 */
package com.drarenex.android.main_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.android.util.payments.PaymentsUIEntry
import com.drarenex.domain.payment_settings.model.PaymentSettings

import javax.inject.Inject

class PaymentScreenShowMapper @Inject constructor() : Mapper<PaymentSettings?, PaymentScreenShow?>() {

    /**
     * Set this before mapping. While it is null, every call falls into the else branch and returns
     * null.
     */
    var paymentUIEntry: PaymentsUIEntry? = null

    override suspend fun _map(params: PaymentSettings?): PaymentScreenShow? {
        // Null settings map to no screen, whatever entry is set.
        if (params == null) return null
        return when (val entry = paymentUIEntry) {
            is PaymentsUIEntry.Discovery -> PaymentScreenShow(params.discovery.key, entry)
            is PaymentsUIEntry.MoreQuestions -> PaymentScreenShow(params.moreQuestion.key, entry)
            PaymentsUIEntry.None -> null
            else -> null
        }
    }

}
