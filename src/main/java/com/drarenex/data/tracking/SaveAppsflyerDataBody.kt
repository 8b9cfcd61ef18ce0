/*
 * Request body sending AppsFlyer and device identifiers, notification state, timezone offset and
 * extra key-value data.
 */
package com.drarenex.data.tracking

data class SaveAppsflyerDataBody(
    val appsFlyerId: String,
    val deviceIdentificator: String,
    val notificationsEnabled: Boolean,
    val timezoneOffset: Long,
    val data: Map<String, Any>
)
