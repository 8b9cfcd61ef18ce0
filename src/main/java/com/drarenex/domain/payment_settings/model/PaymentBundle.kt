/*
 * Holds an sku, a payment type and an optional, nullable properties map.
 */
package com.drarenex.domain.payment_settings.model

data class PaymentBundle(
    val sku: String,
    val paymentType: String,
    val properties: Map<String, Any>?
)
