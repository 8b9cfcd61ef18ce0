/*
 * Tests push handling in the app. A morning push's data is turned into an intent by the app's
 * parseMessage and putIntoIntent, then handed to the running MainActivity with
 * controller.newIntent. A messaging service built by Robolectric receives pushes, and the
 * resulting notifications are read from the NotificationManager's shadow. A new push token is
 * checked by polling the test server's recorded device requests. deviceGot writes into the
 * Firebase SDK's token store by reflection before onNewToken is called.
 */
package com.drarenex.android.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.drarenex.android.LaunchedApp
import com.drarenex.android.MainActivity
import com.drarenex.android.R
import com.drarenex.android.fcm.CommonPush
import com.drarenex.android.fcm.InnersourceFirebaseMessagingService
import com.drarenex.android.fcm.TYPE_COMMON_PUSH
import com.drarenex.android.fcm.TYPE_MORNING_PUSH
import com.drarenex.android.fcm.parseMessage
import com.drarenex.android.fcm.putIntoIntent
import com.drarenex.android.main_screen.motivation_screen.MotivationScreenFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.Metadata
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes: the motivation push opening its screen, a push shown by the messaging service, the push token sent. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest : LaunchedApp() {

    /**
     * A getter, so each use reads the application of the current Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * JUnit makes a new instance for each test method, so this runs once before every test.
     */
    init {
        forgetFileProviderRoots()
    }

    /**
     * createAccount gets no name here, while the wait is for Nora. The stories screen has to greet
     * the account by that name.
     */
    private fun signIn(email: String) {
        createAccount(email, "secret-1")
        openLogin(email, "secret-1")
        waitForStories("Nora")
    }

    /**
     * Builds a message carrying only a data map. The push fields the app reads, such as type and
     * notificationTitle, go in this map.
     */
    private fun message(data: Map<String, String>) = RemoteMessage.Builder("1000@fcm.googleapis.com").setData(data).build()

    @Test
    fun motivationPushOpensTheMotivationScreenWhichShares() {
        signIn("morning@example.org")
        // The intent the app's push code puts into the notification of a morning push.
        val push = message(mapOf(
            "type" to TYPE_MORNING_PUSH, "notificationTitle" to "Good morning", "notificationBody" to "Your daily motivation",
            "date" to "2026-12-17", "quoteText" to "Small steps every day.", "quoteAuthor" to "Anna",
            "suggestionText" to "Write one line tonight.", "suggestionTag" to "#evening"
        ))
        // SINGLE_TOP together with controller.newIntent delivers the intent to the running
        // activity instead of starting another one.
        val intent = Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The app's own parse and put code fills the intent, so it matches what a tapped morning
        // notification carries.
        push.parseMessage(Gson()).putIntoIntent(intent)
        controller.newIntent(intent)

        waitFor("motivation screen") {
            top(R.id.nav_host_fragment_main) is MotivationScreenFragment &&
                texts(top(R.id.nav_host_fragment_main)!!.view).containsAll(listOf("Small steps every day.", "Anna", "Write one line tonight."))
        }
        // Waits until the quote card has a measured width before tapping share.
        waitFor("the quote laid out") { top(R.id.nav_host_fragment_main)!!.requireView().findViewById<View>(R.id.cardQuote).width > 0 }
        click(top(R.id.nav_host_fragment_main), R.id.shareQuote)
        // peek leaves the started activity in place for nextStartedActivity to take on the next
        // line.
        waitFor("share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        // The shared image is passed as a content Uri under the app's file provider authority.
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.toString().startsWith("content://com.drarenex.android.fileprovider/"))
    }

    @Test
    fun receivedPushIsShownAsANotificationThatOpensTheApp() {
        // The service is created on its own, with no sign-in or activity, and messages are handed
        // to it directly.
        val service = Robolectric.buildService(InnersourceFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message(mapOf("type" to TYPE_COMMON_PUSH, "notificationTitle" to "Your story", "notificationBody" to "Take a minute for today.")))

        // single() fails unless exactly one notification is posted.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Your story", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Take a minute for today.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)

        // A second push of the type, while the first is untapped, is the one that its tap opens.
        service.onMessageReceived(message(mapOf("type" to TYPE_COMMON_PUSH, "notificationTitle" to "New week", "notificationBody" to "Plan it.")))
        // Still exactly one notification, so the second push of the same type replaced the first
        // instead of adding to it.
        val replaced = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // The pending intent of the remaining notification carries the second push, read back as
        // CommonPush from the push extra.
        assertEquals("New week", shadowOf(replaced.contentIntent).savedIntent.getParcelableExtra<CommonPush>("push")!!.title)
    }

    @Test
    fun newPushTokenIsSentToTheServerWhenSignedIn() {
        signIn("token@example.org")
        // Seeds the SDK's store with this token before onNewToken is called.
        deviceGot("fcm-token-1")
        Robolectric.buildService(InnersourceFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        // Polls the server's recorded device requests until one body carries the token.
        waitFor("device token on the server") { server.records("devices").any { it.contains(""""token":"fcm-token-1"""") } }
    }

    /**
     * What the messaging SDK keeps once Google's servers (none here) have handed the device a token: the token in
     * the SDK's own store, for this app version.
     */
    private fun deviceGot(token: String) {
        // Called for its side effect first, so the static store field read on the next line is
        // set.
        FirebaseInstanceId.getInstance()
        val store = FirebaseInstanceId::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val sender = Metadata.getDefaultSenderId(FirebaseApp.getInstance())
        // saveToken is called by reflection with five strings: an empty string, the default sender
        // id, the "*" scope, the token, and this app's version code from Metadata.
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(store, "", sender, "*", token, Metadata(app).appVersionCode)
    }
}
