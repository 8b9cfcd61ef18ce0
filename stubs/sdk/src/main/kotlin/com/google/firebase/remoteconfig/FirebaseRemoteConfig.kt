// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry).
// Keeps three layers of values: defaults (from an XML resource <defaultsMap><entry><key/><value/></entry></defaultsMap>),
// the last fetched values and the activated ones; getString reads activated, then defaults. There is no Remote Config
// backend here, so a fetch succeeds with no values. Work runs in order on one background thread and completes
// play-services Tasks. Only the members the app calls.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.Executors
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor(private val context: Context) {
    private val executor = Executors.newSingleThreadExecutor()
    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var activated: Map<String, String> = emptyMap()

    fun setDefaultsAsync(resourceId: Int): Task<Void?> = Tasks.call(executor) {
        val values = parseDefaults(resourceId)
        synchronized(this) { defaults.putAll(values) }
        null
    }

    fun fetch(): Task<Void?> = Tasks.call(executor) {
        synchronized(this) { fetched = emptyMap() }
        null
    }

    /** True when fetched values were made active, false when there was nothing new to activate. */
    fun activate(): Task<Boolean> = Tasks.call(executor) {
        synchronized(this) {
            val new = fetched
            if (new == null || new == activated) false else {
                activated = new
                fetched = null
                true
            }
        }
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().continueWithTask(executor) { fetch ->
        if (fetch.isSuccessful) activate() else Tasks.forException(fetch.exception!!)
    }

    @Synchronized
    fun getString(key: String): String = activated[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    private fun parseDefaults(resourceId: Int): Map<String, String> {
        val values = HashMap<String, String>()
        val parser = context.resources.getXml(resourceId)
        try {
            var key: String? = null
            var value: String? = null
            var tag: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            if (key != null) values[key] = value ?: DEFAULT_VALUE_FOR_STRING
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        } finally {
            parser.close()
        }
        return values
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        private var instance: FirebaseRemoteConfig? = null

        /** One instance per process, for the default FirebaseApp (which must be initialized, as with the real SDK). */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}
