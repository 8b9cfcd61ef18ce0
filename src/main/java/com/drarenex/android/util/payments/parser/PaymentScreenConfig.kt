package com.drarenex.android.util.payments.parser

/**
 * A class that holds the configuration regarding the payment screen
 *
 */
class PaymentScreenConfig(val entry : String)
