// Stand-in for the Amplitude Android SDK (com.amplitude:android-sdk, not served by any registry):
// Amplitude.getInstance(), the shared client. Only the members the app calls.
package com.amplitude.api

object Amplitude {
    private val client by lazy { AmplitudeClient() }

    @JvmStatic
    fun getInstance(): AmplitudeClient = client
}
