/*
 * Packs the tracking inputs into a SaveAppsflyerDataBody and sends it through the remote API in a
 * single call, returning the AppflyerProperties that the API yields.
 */
package com.drarenex.data.tracking

import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.tracking.AppflyerProperties
import com.drarenex.domain.tracking.TrackingRepository

import javax.inject.Inject

class TrackingRepositoryImpl @Inject constructor(
    private val innersourceRemoteApi: InnersourceRemoteApi
) : TrackingRepository {

    /**
     * Arguments go positionally into the body's constructor, so their order must match its fields;
     * a null map is sent as an empty map, because the body's data field is non-null.
     */
    override suspend fun saveAppsflyerData(
        appsflyerId: String,
        deviceId: String,
        notifications: Boolean,
        timezoneOffset: Long,
        map: Map<String, Any>?
    ): AppflyerProperties = innersourceRemoteApi.sendAppsflyerData(
        SaveAppsflyerDataBody(
            appsflyerId,
            deviceId,
            notifications,
            timezoneOffset,
            map ?: emptyMap()
        )
    )
}
