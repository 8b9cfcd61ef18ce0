/*
 * Runs account, paywall, lock and start-up jobs through the app's own screens, then checks what
 * the app keeps: the token in the "auth" preferences, the user and payment settings in Room, and
 * the premium flag. Where it matters it also asks the stub server for its side. Several tests
 * share signIn, which makes the account on the server and logs in through the UI. Time passes only
 * through LaunchedApp's waitFor and idle. One test stops the shared server and starts a new one on
 * the same port, so later tests still reach RemoteFactory.baseUrl.
 */
package com.drarenex.android.jobs

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.LaunchedApp
import com.drarenex.android.R
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.hello_screen.HelloScreenFragment
import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenFragment
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenFragment
import com.drarenex.android.login_screen.reset_password_success_screen.ResetPasswordSuccessScreenFragment
import com.drarenex.android.main_screen.MainScreenFragment
import com.drarenex.android.main_screen.features.DiscoveryScreenFragment
import com.drarenex.android.main_screen.features.adapter.DiscoveryScreenAdapter
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartFragment
import com.drarenex.android.main_screen.features.model.DiscoveryItemModel
import com.drarenex.android.main_screen.profile_screen.ProfileScreenFragment
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenFragment
import com.drarenex.android.passcode.PasscodeFragment
import com.drarenex.data.LocalFactory
import com.drarenex.data.RemoteFactory
import com.drarenex.data.payment_settings.PaymentSettingsLocalMapper
import com.drarenex.stubserver.StubServer
import com.google.gson.JsonParser
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Account, paywall, lock and error jobs, each run from the launched MainActivity against the stub server.
 * MainActivity is instrumented so that its clock (System.currentTimeMillis) is the app time the tests let pass.
 */
@Config(instrumentedPackages = ["com.drarenex.android.MainActivity"])
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : LaunchedApp() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Opened on first use, so only tests that read Room open the database.
     */
    private val db by lazy { LocalFactory.getDb(app) }
    /**
     * A getter, read anew at each use, because the top of the main host changes as a test
     * navigates.
     */
    private val main get() = top(R.id.nav_host_fragment_main)

    /** The access token the app keeps, if signed in. */
    private fun appToken(): String? = app.getSharedPreferences("auth", Context.MODE_PRIVATE).getString("auth", null)
        ?.let { JsonParser.parseString(it).asJsonObject.get("token")?.asString }

    /**
     * Every account made here has the same password; the name must be the one waitForStories then
     * finds on the stories tab.
     */
    private fun signIn(email: String, name: String) {
        createAccount(email, "secret-1", name)
        openLogin(email, "secret-1")
        waitForStories(name)
    }

    /**
     * The tab views sit on the activity, not inside a fragment, so they are found and clicked
     * there.
     */
    private fun openTab(tabId: Int) = activity.findViewById<View>(tabId).performClick()

    @Test
    fun logoutFromProfileCancelledThenConfirmedLandsOnHelloWithLocalDataCleared() {
        signIn("lea@example.org", "Lea")
        val token = appToken()!!
        openTab(R.id.profileTab)
        waitFor("profile tab") { main is ProfileScreenFragment && texts(main!!.view).contains("Lea") }
        click(main, R.id.settings)
        waitFor("profile settings") { main is EditProfileScreenFragment }
        // A lambda, read anew at each use, because the dialog fragment comes and goes;
        // singleOrNull gives null when none is shown or more than one is.
        val dialog = { main!!.childFragmentManager.fragments.filterIsInstance<DialogScreenFragment>().singleOrNull() }
        click(main, R.id.exit)
        // Content at alpha 1 marks the dialog as fully faded in before its button is clicked.
        waitFor("dialog shown") { dialog()?.requireView()?.findViewById<View>(R.id.content)?.alpha == 1f }
        // actionLeft cancels: the settings screen must stay on top and the token must still be
        // stored.
        click(dialog(), R.id.actionLeft)

        waitFor("dialog closed") { dialog() == null }
        assertTrue(main is EditProfileScreenFragment)
        assertNotNull(appToken())

        click(main, R.id.exit)
        // The confirm button is clicked without waiting for the fade-in this time; actionRight
        // ends the session.
        click(dialog(), R.id.actionRight)

        waitFor("hello screen") { top() is HelloScreenFragment }
        assertNull(appToken())
        assertNull(runBlocking { db.userDao().getUser() })
        // The server ended the session too.
        assertEquals(401, serverResponse("GET", "user-me.json", token = token).first)
    }

    @Test
    fun aRefreshTokenRevokedOnTheServerSendsTheUserBackToHello() {
        signIn("max@example.org", "Max")
        // The session ends on the server side: its access and refresh tokens are no longer valid.
        assertEquals(204, serverResponse("POST", "logout", "{}", appToken()).first)
        // The profile tab asks the server for the user's indicators.
        openTab(R.id.profileTab)

        // The failing refresh must clear the same state as a logout does: the stored token and the
        // Room user.
        waitFor("hello screen") { top() is HelloScreenFragment }
        assertNull(appToken())
        assertNull(runBlocking { db.userDao().getUser() })
    }

    @Test
    fun resetPasswordRequestFromTheLoginScreenShowsItsSuccessScreen() {
        // Only the server account is made; the app stays signed out on the hello screen.
        createAccount("rita@example.org", "secret-1")
        waitFor("hello screen") { top() is HelloScreenFragment }
        click(top(), R.id.secondary)
        val login = R.id.nav_host_fragment_login
        waitFor("login form") { top(login) is LoginMainScreenFragment }
        click(top(login), R.id.forgotPass)
        waitFor("reset password screen") { top(login) is ResetPasswordScreenFragment }
        type(top(login), R.id.email, "rita@example.org")
        click(top(login), R.id.send)

        // The success screen must repeat the address that was typed, found among its visible
        // texts.
        waitFor("success screen with the address") {
            top(login) is ResetPasswordSuccessScreenFragment && texts(top(login)!!.view).any { it.contains("rita@example.org") }
        }
        click(top(login), R.id.great)
        waitFor("login form again") { top(login) is LoginMainScreenFragment }
    }

    @Test
    fun loginWhileTheServerIsDownShowsTheConnectionErrorBanner() {
        // The port is read before the stop so the replacement server answers at the same
        // RemoteFactory.baseUrl.
        val port = URI(RemoteFactory.baseUrl).port
        server.stop()
        try {
            openLogin("nina@example.org", "secret-1")
            waitFor("connection error banner") { texts(banner()).contains("Check your connection and retry") }
            assertTrue(top(R.id.nav_host_fragment_login) is LoginMainScreenFragment)
        } finally {
            // Runs even when the test fails, and is assigned to the shared companion field so that
            // stopServer stops this instance after the class.
            server = StubServer(port).apply { start() }
        }
    }

    @Test
    fun thePasscodeLocksAfterTenSecondsStoppedAndNotBefore() {
        onboard("Pia")
        // As the profile's passcode switch needs: a device with biometrics enrolled.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Enabled straight through the prefs rather than through the profile's switch.
        activity.prefsManager.setPasscodeEnabled(true)
        val lock = { activity.supportFragmentManager.findFragmentByTag(PasscodeFragment::class.java.simpleName) }

        // The activity clock is the app time idle lets pass, per the class's instrumentation. Five
        // seconds stopped stays under the ten-second limit, so resuming adds no lock.
        controller.pause().stop()
        idle(5_000)
        controller.restart().resume()
        assertNull(lock())

        // 10.5 seconds stopped passes the limit; the passcode fragment is then found under its
        // simple class name as tag.
        controller.pause().stop()
        idle(10_500)
        controller.restart().resume()
        assertNotNull(lock())
    }

    @Test
    fun theStartStoresThePaymentConfig() {
        waitFor("hello screen") { top() is HelloScreenFragment }
        // The config is stored after start, with no user signed in, so the test waits until Room
        // holds a row before mapping it.
        waitFor("payment settings in Room") { runBlocking { db.paymentSettingsDao().getSettings() } != null }
        // reverse maps the Room row back to the settings model; !! fails the test if the result is
        // null.
        val settings = runBlocking { PaymentSettingsLocalMapper().reverse(db.paymentSettingsDao().getSettings()) }!!
        assertEquals("Unlock every discovery", settings.discovery.title)
        assertEquals("Get more questions every day", settings.moreQuestion.title)
        // single() also requires the discovery offer to carry exactly one bundle.
        assertEquals("premium_yearly", settings.discovery.bundles.single().sku)
    }

    @Test
    fun thePaywallOpenedByAFreeUserClosesUnpaidThenAPurchaseTheServerConfirmsOpensTheJournal() {
        signIn("ola@example.org", "Ola")
        openTab(R.id.discoveryTab)
        // Waits until the adapter's list holds a gratitude item. Its position is then looked up,
        // as the test does not fix the list's order.
        waitFor("discovery list") {
            val rv = (main as? DiscoveryScreenFragment)?.view?.findViewById<RecyclerView>(R.id.rv)
            (rv?.adapter as? DiscoveryScreenAdapter)?.currentList?.any { it.type == DiscoveryItemModel.Type.GRATITUDE } == true
        }
        val rv = main!!.requireView().findViewById<RecyclerView>(R.id.rv)
        val at = (rv.adapter as DiscoveryScreenAdapter).currentList.indexOfFirst { it.type == DiscoveryItemModel.Type.GRATITUDE }
        // A RecyclerView binds holders only near what it shows; findViewHolderForAdapterPosition
        // gives null until the scroll has laid this position out.
        rv.scrollToPosition(at)
        waitFor("gratitude card") { rv.findViewHolderForAdapterPosition(at) != null }
        rv.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.container).performClick()

        val gratitude = R.id.nav_host_fragment_gratitude
        // Waits for the start button to have a click listener, not only for the fragment, so the
        // click is not lost.
        waitFor("gratitude start") { (top(gratitude) as? FeatureGratitudeStartFragment)?.view?.findViewById<View>(R.id.start)?.hasOnClickListeners() == true }
        click(top(gratitude), R.id.start)
        waitFor("paywall") { paywall()?.view?.let { texts(it).contains("Unlock every discovery") } == true }
        click(paywall(), R.id.close)

        waitFor("paywall closed") { paywall() == null }
        assertTrue(top(gratitude) is FeatureGratitudeStartFragment)
        // Closing the paywall unpaid leaves the premium flag off and the start screen on top.
        assertFalse(activity.prefsManager.isPremium())

        click(top(gratitude), R.id.start)
        waitFor("paywall again") { paywall()?.view?.let { texts(it).contains("Unlock every discovery") } == true }
        // Play has charged and the server finds the subscription paid; the purchase as Play hands it to the paywall.
        server.grantPremium("ola@example.org")
        // The purchase goes straight to the paywall's view model, bypassing the Play billing flow;
        // its productId matches the single premium_yearly bundle of the stored config.
        paywall()!!.vm.createGpInfo(
            com.android.billingclient.api.Purchase("""{"orderId":"GPA.2","productId":"premium_yearly","purchaseState":0,"purchaseToken":"t-2","autoRenewing":true}""", "signature")
        )
        waitFor("paywall closed after the purchase") { paywall() == null }
        assertTrue(activity.prefsManager.isPremium())
        // After the purchase, the start screen shows its unlocked text.
        waitFor("the journal unlocked") { texts(top(gratitude)!!.view).contains(activity.getString(R.string.feature_gratitude_start_text)) }
        click(top(gratitude), R.id.start)
        // With premium on, start now opens the journal editor instead of the paywall.
        waitFor("journal editor") { top(gratitude) is com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainFragment }
    }
}
