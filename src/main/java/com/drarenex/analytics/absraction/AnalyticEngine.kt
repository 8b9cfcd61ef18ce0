/*
 * Base class for analytics engines: each holds a context and a Gson, and must implement init,
 * event sending and debug logging.
 */
package com.drarenex.analytics.absraction

import android.content.Context

import com.google.gson.Gson

abstract class AnalyticEngine(
    val context: Context,
    val gson: Gson
) {
    abstract fun init()
    abstract fun sendEvent(eventName: String, eventParams: Any? = null)
    abstract fun enableDebugLogging()
}
