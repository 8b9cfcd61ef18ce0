/*
 * Wraps the Amplitude singleton client as an analytics engine that also takes a user id and user
 * properties. init must run first: it initializes the client with the key from resources and turns
 * on foreground, location and session tracking. sendEvent turns the properties object into a map
 * and logs the event by name, with the map as a JSONObject when the map is not empty.
 */
package com.drarenex.analytics

import android.app.Application
import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.google.gson.Gson
import com.drarenex.analytics.absraction.AnalyticEngine
import com.drarenex.analytics.absraction.Userable
import javax.inject.Inject
import org.json.JSONObject

class AmplitudeEngine @Inject constructor(context: Context, gson: Gson) :
    AnalyticEngine(context, gson), Userable {

    private var amplitude: AmplitudeClient? = Amplitude.getInstance()

    override fun init() {
        amplitude?.let {
            it.initialize(context, context.getString(R.string.amplitude_key))?.let {
                // The cast throws ClassCastException unless the injected Context is the
                // Application itself.
                it.enableForegroundTracking(context as Application)
                it.enableLocationListening()
                it.trackSessionEvents(true)
            }
        }
    }

    override fun enableDebugLogging() {
        amplitude?.enableLogging(true)
    }

    override fun sendEvent(name: String, properties: Any?) {
        // Serializing as Any and parsing into a HashMap turns any object into a field-name map,
        // with numbers as Double, so a property count = 3 becomes {"count": 3.0}. Null properties,
        // or a value that is not a JSON object, end in an exception and yield an empty map.
        val propMap: Map<String, Any?> = try {
            gson.fromJson(
                gson.toJson(
                    properties,
                    Any::class.java
                ),
                HashMap::class.java
            ) as Map<String, Any?>
        } catch (ex: Exception) {
            emptyMap()
        }

        if (propMap.isNullOrEmpty())
            amplitude?.let { it.logEvent(name) }
        else
            amplitude?.let { it.logEvent(name, JSONObject(propMap)) }
    }

    override fun setUserId(userId: String) {
        amplitude?.setUserId(userId)
    }

    override fun setUserProperties(userProperties: Map<String, String>) {
        amplitude?.setUserProperties(JSONObject(userProperties))
    }
}
