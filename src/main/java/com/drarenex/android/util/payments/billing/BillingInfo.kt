package com.drarenex.android.util.payments.billing

/**
 * Use this class when you may need more information properties other than a sku in order to start a purchase.
 * Just supply your custom map of string key-values.
 *
 */
class BillingInfo(val sku        : String = "",
                  val subType    : String = "subs",
                  val payload    : Map<String, String> = mapOf())
{
    /**
     * Only sku decides emptiness; payload or subType alone still counts as empty.
     */
    fun isEmpty() : Boolean
    {
        return sku.isEmpty()
    }
}
