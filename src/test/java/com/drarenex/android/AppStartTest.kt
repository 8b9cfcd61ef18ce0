package com.drarenex.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.drarenex.data.RemoteFactory
import com.drarenex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as a user meets it, from the launched MainActivity, against the stand-in backend of stubs/server on a
 * loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer(0)
            RemoteFactory.baseUrl = "http://127.0.0.1:${server.start()}/"
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun texts(v: View?, out: MutableList<String> = mutableListOf()): List<String> {
        if (v == null || v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun host(id: Int? = null): NavHostFragment? =
        (if (id == null) activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment }
        else activity.supportFragmentManager.findFragmentById(id)) as? NavHostFragment

    private fun top(hostId: Int? = null): Fragment? = host(hostId)?.childFragmentManager?.primaryNavigationFragment

    private fun waitFor(what: String, cond: () -> Boolean) {
        var waited = 0
        while (!cond()) {
            if (waited > 40_000) fail("no $what; shows ${top()?.javaClass?.simpleName} ${texts(activity.window.decorView)}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            waited += 100
        }
    }

    private fun click(f: Fragment?, id: Int) = f!!.requireView().findViewById<View>(id).performClick()

    private fun createAccount(email: String, password: String, name: String = "Nora") {
        val url = java.net.URL(RemoteFactory.baseUrl + "users.json")
        val c = url.openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"$email","password":"$password","firstname":"$name"}""".toByteArray()) }
        check(c.responseCode == 201) { "account not created: ${c.responseCode}" }
    }

    private fun openLogin(email: String, password: String) {
        waitFor("hello screen") { top() is com.drarenex.android.hello_screen.HelloScreenFragment }
        click(top(), R.id.secondary)
        waitFor("login form") { top(R.id.nav_host_fragment_login) is com.drarenex.android.login_screen.login_main_screen.LoginMainScreenFragment }
        val login = top(R.id.nav_host_fragment_login)!!.requireView()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.signIn).performClick()
    }

    private fun banner(): View? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }
            .firstOrNull { it is com.drarenex.android.inapp_notification.view.SwipeFrameLayout }
    }

    @Test
    fun firstStartGoesFromHelloThroughOnboardingToTheStoriesTabShowingTheName() {
        waitFor("hello screen") { top() is com.drarenex.android.hello_screen.HelloScreenFragment }
        click(top(), R.id.primary)
        waitFor("colour picker") { top(R.id.nav_host_fragment_onboarding) is com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenFragment }
        click(top(R.id.nav_host_fragment_onboarding), R.id.next)
        waitFor("name screen") { top(R.id.nav_host_fragment_onboarding) is com.drarenex.android.onboarding_screen.name.NameScreenFragment }
        top(R.id.nav_host_fragment_onboarding)!!.requireView().findViewById<EditText>(R.id.nameEt).setText("Mira")
        click(top(R.id.nav_host_fragment_onboarding), R.id.next)
        waitFor("main screen") { top() is com.drarenex.android.main_screen.MainScreenFragment }
        waitFor("stories tab with the name") {
            val stories = top(R.id.nav_host_fragment_main)
            stories is com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment &&
                texts(stories.view).any { it.contains("Mira") }
        }
    }

    @Test
    fun loginFromHelloGoesToTheStoriesTab() {
        createAccount("lena@example.org", "secret-1")
        openLogin("lena@example.org", "secret-1")
        waitFor("main screen") { top() is com.drarenex.android.main_screen.MainScreenFragment }
        waitFor("stories tab with the account's name") {
            val stories = top(R.id.nav_host_fragment_main)
            stories is com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment &&
                texts(stories.view).any { it.contains("Nora") }
        }
    }

    @Test
    fun aWrongPasswordShowsTheErrorBanner() {
        createAccount("nora@example.org", "right-one")
        openLogin("nora@example.org", "wrong-one")
        waitFor("error banner") { banner() != null }
        assertTrue(texts(banner()).contains("The e-mail or password is wrong."))
    }
}
