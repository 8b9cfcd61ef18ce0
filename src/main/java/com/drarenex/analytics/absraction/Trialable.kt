/*
 * Declares sendPurhaseSku, which takes a SKU string and optional untyped parameters that default
 * to null.
 */
package com.drarenex.analytics.absraction

interface Trialable {
    fun sendPurhaseSku(sku: String, params: Any? = null)
}
