/*
 * Request body carrying the purchase strings that sendGPInfo posts.
 */
package com.drarenex.data.purchase

data class PurchaseRequestBody(val purchasesInfo: List<String>)
