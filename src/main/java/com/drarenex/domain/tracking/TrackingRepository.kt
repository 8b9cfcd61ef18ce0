/*
 * Saves an appsflyer id, device id, notification flag, timezone offset and optional map, then
 * returns properties.
 */
package com.drarenex.domain.tracking

interface TrackingRepository {
    suspend fun saveAppsflyerData(
        appsflyerId: String,
        deviceId: String,
        notifications: Boolean,
        timezoneOffset: Long,
        map: Map<String, Any>?,
    ): AppflyerProperties
}
