package com.drarenex.android.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.drarenex.analytics.Analytics
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class InnersourceFirebaseMessagingService : FirebaseMessagingService(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var tokenRegistrator: TokenRegistrator

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analytics: Analytics

    /**
     * Injection must run before super.onCreate so the lateinit fields are set before any callback
     * can use them.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The received token is not passed on; TokenRegistrator fetches the current token again
        // itself.
        tokenRegistrator.updateToken()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // AppsFlyer uninstall-tracking messages are silent and not shown to the user
        if (message.data.containsKey("af-uinstall-tracking")) return
        // type_id is the raw data value, and is null when the message carries no type key.
        analytics.sendEvent(
            "app_push_notification_shown",
            mapOf("type_id" to message.data["type"])
        )
        showPush(message, gson)
    }
}
