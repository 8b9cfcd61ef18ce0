/*
 * Forwards events, the user id and user properties to Firebase Analytics once init has fetched the
 * instance; before init, each call does nothing because the logger is null. Properties become a
 * Gson-derived map whose values go into a Bundle as strings.
 */
package com.drarenex.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.drarenex.analytics.absraction.AnalyticEngine
import com.drarenex.analytics.absraction.Userable
import javax.inject.Inject

class FirebaseEngine @Inject constructor(context: Context, gson: Gson) :
    AnalyticEngine(context, gson), Userable {

    private var logger: FirebaseAnalytics? = null

    override fun init() {
        logger = FirebaseAnalytics.getInstance(context)
    }

    override fun enableDebugLogging() {}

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
                // Each value is stored through toString, so a property of 3 arrives as "3.0" after
                // Gson's Double conversion, and a null value is put as a null string.
                bundle.putString(key, value?.toString())
            }

            it.logEvent(name, bundle)
        }
    }

    override fun setUserProperties(userProperties: Map<String, String>) {
        for (entry in userProperties) {
            logger?.setUserProperty(entry.key, entry.value)
        }
    }

    override fun setUserId(userId: String) {
        logger?.setUserId(userId)
    }
}
