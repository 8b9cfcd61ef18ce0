/*
 * One screen's keys, optional title and action, and its list of bundles.
 */
package com.drarenex.domain.payment_settings.model

class PaymentScreen(
    var key: String,
    var entryKey: String,
    val title: String?,
    val action: String?,
    val bundles: List<PaymentBundle>
)
