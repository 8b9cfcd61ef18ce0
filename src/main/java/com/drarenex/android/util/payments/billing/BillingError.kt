package com.drarenex.android.util.payments.billing

/**
 *
 * Simple class that represents an error response from the Billing server.
 *
 */
data class BillingError(val response: Int, val message: String)
