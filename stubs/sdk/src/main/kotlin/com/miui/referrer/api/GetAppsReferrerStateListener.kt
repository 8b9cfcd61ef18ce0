// Stand-in for the Xiaomi GetApps install-referrer API (com.miui.referrer, not served by any registry), which the
// AppsFlyer SDK links against: only the callback interface its classes implement. Its client class is absent, so
// AppsFlyer finds no GetApps store, as on a device without one.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
