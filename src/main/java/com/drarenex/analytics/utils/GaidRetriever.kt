/*
 * Returns an advertising ID for the device, falling back to the ANDROID_ID secure setting. The
 * AdvertisingIdClient is reached only through reflection, so the lookup compiles without that
 * library, and any failure, including a missing class, is swallowed.
 */
package com.drarenex.analytics.utils

import android.content.Context
import android.provider.Settings

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class GaidRetriever @Inject constructor(
    private val context: Context
) {

    /**
     * Runs on Dispatchers.Default because getAdvertisingIdInfo blocks and must not run on the main
     * thread.
     */
    suspend fun gaid(): String = withContext(Dispatchers.Default) {
        try {

            val adInfoClass =
                Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            val adInfoInstance =
                adInfoClass.getMethod("getAdvertisingIdInfo", Context::class.java)
                    .invoke(null, context)

            // If getId returns null, the cast throws, the catch takes it, and ANDROID_ID is
            // returned instead.
            val gaidStr =
                adInfoInstance.javaClass.getMethod("getId").invoke(adInfoInstance) as String
            // An empty ID counts as unavailable and also falls through to ANDROID_ID.
            if (gaidStr.isNotEmpty()) return@withContext gaidStr
        } catch (e: Throwable) {
            //fall back to the standard Android ID if the GAID lookup failed
        }
        return@withContext Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
