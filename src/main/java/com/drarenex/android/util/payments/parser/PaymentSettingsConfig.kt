package com.drarenex.android.util.payments.parser

/**
 * Represents the Payment Settings configuration.
 *
 */
class PaymentSettingsConfig(val discovery : String, val moreQuestion : String)
