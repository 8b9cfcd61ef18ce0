package com.drarenex.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.drarenex.analytics.absraction.AnalyticEngine
import com.drarenex.analytics.absraction.Userable
import javax.inject.Inject

class FacebookEngine @Inject constructor(context: Context, gson: Gson) :
    AnalyticEngine(context, gson), Userable {

    private var logger: AppEventsLogger? = null

    override fun init() {
        // The logger is created only if the Facebook SDK is already initialized when init() runs;
        // otherwise it stays null and sendEvent drops every event. Auto-logging needs the
        // initialized SDK too.
        if (FacebookSdk.isInitialized()) {
            logger = AppEventsLogger.newLogger(context)
            FacebookSdk.setAutoLogAppEventsEnabled(true)
        }
    }

    /**
     * Adds app-event logging output from the Facebook SDK.
     */
    override fun enableDebugLogging() {
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    override fun sendEvent(name: String, properties: Any?) {
        logger?.let {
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
            val bundle = Bundle()
            for ((key, value) in propMap) {
                bundle.putString(key, value?.toString())
            }
            it.logEvent(name, bundle)
        }
    }

    override fun setUserId(userId: String) {
        // Like auto-logging, this needs the initialized SDK.
        if (FacebookSdk.isInitialized()) AppEventsLogger.setUserID(userId)
    }

    /**
     * User properties are not forwarded to Facebook; calls are ignored.
     */
    override fun setUserProperties(userProperties: Map<String, String>) {}
}
