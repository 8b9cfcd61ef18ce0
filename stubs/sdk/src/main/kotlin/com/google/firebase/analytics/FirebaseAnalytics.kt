// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served by any registry):
// keeps the user id and user properties and writes each event to the log. Only the members the app calls.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    private var userId: String? = null
    private val userProperties = HashMap<String, String?>()

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "event $name user=$userId params=$params userProps=$userProperties")
    }

    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    @Synchronized
    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val analytics by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = analytics
    }
}
