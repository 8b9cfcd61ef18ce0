/*
 * Groups the two PaymentScreen configurations, discovery and moreQuestion, into one settings
 * object.
 */
package com.drarenex.domain.payment_settings.model

class PaymentSettings(
    val discovery: PaymentScreen,
    val moreQuestion: PaymentScreen
)
