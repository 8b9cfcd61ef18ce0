// Stand-in for the Amplitude Android SDK (com.amplitude:android-sdk, not served by any registry):
// the client keeps the API key, user id and user properties and writes each event to the log
// (there is no Amplitude backend here). Only the members the app calls.
package com.amplitude.api

import android.app.Application
import android.content.Context
import android.util.Log
import org.json.JSONObject

class AmplitudeClient {
    private var apiKey: String? = null
    private var logging = false
    private var userId: String? = null
    private val userProperties = JSONObject()

    @Synchronized
    fun initialize(context: Context, apiKey: String): AmplitudeClient {
        this.apiKey = apiKey
        return this
    }

    fun enableForegroundTracking(app: Application): AmplitudeClient = this

    fun enableLocationListening(): AmplitudeClient = this

    fun trackSessionEvents(trackingSessionEvents: Boolean): AmplitudeClient = this

    fun enableLogging(enableLogging: Boolean): AmplitudeClient {
        logging = enableLogging
        return this
    }

    @Synchronized
    fun setUserId(userId: String?): AmplitudeClient {
        this.userId = userId
        return this
    }

    /** Merges the given properties into the user's properties. */
    @Synchronized
    fun setUserProperties(properties: JSONObject?) {
        properties?.keys()?.forEach { userProperties.put(it, properties.get(it)) }
    }

    fun logEvent(eventType: String) = logEvent(eventType, null)

    /** Events before initialize() are dropped, as without an API key nothing could be sent. */
    @Synchronized
    fun logEvent(eventType: String, eventProperties: JSONObject?) {
        if (apiKey == null) return
        if (logging) Log.d(TAG, "event $eventType user=$userId props=$eventProperties userProps=$userProperties")
    }

    private companion object {
        const val TAG = "Amplitude"
    }
}
