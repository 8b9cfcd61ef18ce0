package com.drarenex.android

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.drarenex.android.main_screen.payment_screens.one_plan.OnePlanPaymentScreenFragment
import com.drarenex.data.RemoteFactory
import com.drarenex.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Base of the tests that drive the app from the launched MainActivity, against the stand-in backend of
 * stubs/server on a loopback port, by the views a user sees.
 */
abstract class LaunchedApp {

    companion object {
        lateinit var server: StubServer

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

    // Frames come only as the tests let app time pass: the app's endless animations would keep an unbounded idle busy.
    private val pausedFrames = ShadowChoreographer.setPaused(true)
    protected val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    protected val activity: MainActivity get() = controller.get()

    fun texts(v: View?, out: MutableList<String> = mutableListOf()): List<String> {
        if (v == null || v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun host(id: Int? = null): NavHostFragment? =
        (if (id == null) activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment }
        else activity.supportFragmentManager.findFragmentById(id)) as? NavHostFragment

    /** The fragment on top of the root nav host, or of the nested nav host with the given id. */
    fun top(hostId: Int? = null): Fragment? = host(hostId)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Lets the main looper and the app's background work run until [cond] holds: gives up once 40 s of app time and
     * 60 s of real time (for a loaded machine) have passed.
     */
    fun waitFor(what: String, cond: () -> Boolean) {
        var waited = 0
        val realEnd = System.currentTimeMillis() + 60_000
        while (!cond()) {
            if (waited > 40_000 && System.currentTimeMillis() > realEnd)
                fail("no $what; shows ${top()?.javaClass?.simpleName} ${texts(activity.window.decorView)}")
            idle(100)
            waited += 100
        }
    }

    /** Lets [millis] of app time pass in steps, with real time between them for the app's background threads. */
    fun idle(millis: Long) = repeat(maxOf(1, (millis / 100).toInt())) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(millis, 100)))
        Thread.sleep(10)
    }

    fun click(f: Fragment?, id: Int) = f!!.requireView().findViewById<View>(id).performClick()

    /**
     * A finger's tap at x, y of the view (its centre unless given), sent into the window, so every parent on the way may
     * take the touch first; as a user, it waits until that point has scrolled or slid into the window.
     */
    fun tap(v: View, x: Float = v.width / 2f, y: Float = v.height / 2f) {
        val (seen, at) = Rect() to IntArray(2)
        // The point in the window, through the view's own scale.
        val point = { at[0] + x * v.scaleX to at[1] + y * v.scaleY }
        waitFor("${v.javaClass.simpleName} in the window") {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            v.getLocationInWindow(at)
            v.isShown && v.getGlobalVisibleRect(seen) && point().let { (px, py) -> seen.contains(px.toInt(), py.toInt()) }
        }
        val (px, py) = point()
        val t = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, time, action, px, py, 0))
        idle(500)
    }

    fun tap(f: Fragment?, id: Int) = tap(f!!.requireView().findViewById<View>(id))

    /** The paywall shown over the main screen (PaymentsScreenFactory's tag), or null. */
    fun paywall() = top()?.childFragmentManager?.findFragmentByTag("OnePlanPaymentScreenFragment")
        as OnePlanPaymentScreenFragment?

    fun type(f: Fragment?, id: Int, text: String) = f!!.requireView().findViewById<EditText>(id).setText(text)

    /** Makes an account on the stub server, as the register screens would. */
    fun createAccount(email: String, password: String, name: String = "Nora") {
        val (code, _) = serverResponse("POST", "users.json", """{"email":"$email","password":"$password","firstname":"$name"}""")
        check(code == 201) { "account not created: $code" }
    }

    /** From hello to the login form, filled in and sent. */
    fun openLogin(email: String, password: String) {
        waitFor("hello screen") { top() is com.drarenex.android.hello_screen.HelloScreenFragment }
        click(top(), R.id.secondary)
        waitFor("login form") { top(R.id.nav_host_fragment_login) is com.drarenex.android.login_screen.login_main_screen.LoginMainScreenFragment }
        type(top(R.id.nav_host_fragment_login), R.id.email, email)
        type(top(R.id.nav_host_fragment_login), R.id.password, password)
        click(top(R.id.nav_host_fragment_login), R.id.signIn)
    }

    /** From hello through onboarding (colour, tapping [skin]'s page if given, then name) to the stories tab. */
    fun onboard(name: String, skin: com.drarenex.android.theme.Skin? = null) {
        waitFor("hello screen") { top() is com.drarenex.android.hello_screen.HelloScreenFragment }
        click(top(), R.id.primary)
        chooseColourAndName(name, skin)
    }

    /** From onboarding's colour step: picks [skin] (if given) and the name, to the stories tab. */
    fun chooseColourAndName(name: String, skin: com.drarenex.android.theme.Skin? = null) {
        waitFor("colour picker") { top(R.id.nav_host_fragment_onboarding) is com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenFragment }
        if (skin != null) {
            val page = { ((top(R.id.nav_host_fragment_onboarding)!!.view!!.findViewById<View>(R.id.vpPicker) as ViewGroup).getChildAt(0)
                as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(skin.ordinal)?.itemView }
            waitFor("colour page") { page() != null }
            page()!!.findViewById<View>(R.id.gradient).performClick()
        }
        click(top(R.id.nav_host_fragment_onboarding), R.id.next)
        waitFor("name screen") { top(R.id.nav_host_fragment_onboarding) is com.drarenex.android.onboarding_screen.name.NameScreenFragment }
        type(top(R.id.nav_host_fragment_onboarding), R.id.nameEt, name)
        click(top(R.id.nav_host_fragment_onboarding), R.id.next)
        waitForStories(name)
    }

    /** The app's components that the launcher lists (ACTION_MAIN, CATEGORY_LAUNCHER). */
    fun launcherEntries(): List<String> = activity.packageManager.queryIntentActivities(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.packageName), 0).map { it.activityInfo.name }

    /** Waits for the main host with the stories tab greeting [name]. */
    fun waitForStories(name: String) {
        waitFor("main screen") { top() is com.drarenex.android.main_screen.MainScreenFragment }
        waitFor("stories tab with the name") {
            val stories = top(R.id.nav_host_fragment_main)
            stories is com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment &&
                texts(stories.view).any { it.contains(name) }
        }
    }

    /** The in-app notification banner over the activity's content, if one shows. */
    fun banner(): View? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }
            .firstOrNull { it is com.drarenex.android.inapp_notification.view.SwipeFrameLayout }
    }

    // --- j-stories ---

    /** Sends a JSON call to the stub server, as [token]'s user when given; returns the status and the body. */
    fun serverResponse(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, String> {
        val request = okhttp3.Request.Builder().url(RemoteFactory.baseUrl + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return okhttp3.OkHttpClient().newCall(request.build()).execute().use { it.code to it.body!!.string() }
    }

    /** [serverResponse] of a call that must succeed; returns the answer's body. */
    fun serverCall(method: String, path: String, body: String? = null, token: String? = null): String =
        serverResponse(method, path, body, token).also { (code, _) -> check(code < 300) { "$method $path: $code" } }.second

    /** Signs in on the stub server (not in the app) and returns the bearer token. */
    fun serverToken(email: String, password: String): String =
        com.google.gson.JsonParser.parseString(serverCall("POST", "authentication-token", """{"email":"$email","password":"$password"}"""))
            .asJsonObject["token"].asString

    // --- j-features ---

    /**
     * FileProvider keeps the roots it read in a static cache, which outlives a test in the same JVM while each test
     * gets a new data directory; a share after the first test's would find no root. Called before a test shares.
     */
    fun forgetFileProviderRoots() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    // --- j-detail ---
    /** Makes an account whose story of today (with a cover and an answered question) is on the server; its token. */
    fun accountWithTodaysStory(email: String, password: String): String {
        createAccount(email, password)
        val token = serverToken(email, password)
        val cover = json(serverCall("GET", "story-covers-default-random.json")).asJsonObject["id"]
        val question = json(serverCall("GET", "story-questions-random.json")).asJsonObject["id"]
        serverCall(
            "POST", "stories.json", """{"dayText":"walk","dayRate":2,"activityType":3,"feelingType":4,
            "date":"${java.time.LocalDate.now()}","notes":"a long walk","cover":$cover,"question":$question,
            "questionAnswer":"the sea"}""", token
        )
        return token
    }

    /** The user's stories on the server. */
    fun serverStories(token: String) = json(serverCall("GET", "stories.json", token = token)).asJsonArray.map { it.asJsonObject }

    private fun json(text: String) = com.google.gson.JsonParser.parseString(text)

    /** From the stories tab showing today's story (of [accountWithTodaysStory]) to its detail screen. */
    fun openTodaysStory(): com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenFragment {
        waitFor("today's story") {
            top(R.id.nav_host_fragment_main)?.view?.let { texts(it).contains("walk") && it.findViewById<View>(R.id.filledStoryIv).isClickable } == true
        }
        click(top(R.id.nav_host_fragment_main), R.id.filledStoryIv)
        waitFor("story detail") { top(R.id.nav_host_fragment_main) is com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenFragment }
        return top(R.id.nav_host_fragment_main) as com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenFragment
    }

    /** A picture file as the gallery would hand it over. */
    fun picture(name: String): java.io.File = java.io.File(activity.cacheDir, name).apply {
        writeBytes(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0))
    }

    /** Opens the choose-photo sheet by [opener] on [parent], picks [file] from the gallery and hands the result back. */
    fun pickFromGallery(parent: Fragment, opener: Int, file: java.io.File) {
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        click(openSheet(parent, opener), R.id.gallery)
        val pick = shadowOf(activity).nextStartedActivityForResult
        check(pick.intent.action == android.content.Intent.ACTION_OPEN_DOCUMENT && pick.intent.type == "image/*") { "${pick.intent}" }
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
    }

    /** Opens the choose-photo sheet by [opener] on [parent] and waits until it has slid in. */
    fun openSheet(parent: Fragment?, opener: Int): Fragment {
        click(parent, opener)
        waitFor("choose-photo sheet") {
            sheet(parent!!)?.requireView()?.findViewById<View>(R.id.content)?.let { it.alpha == 1f && it.translationY == 0f } == true
        }
        return sheet(parent!!)!!
    }

    /** The choose-photo sheet open over [parent], if any. */
    fun sheet(parent: Fragment) = parent.childFragmentManager.fragments
        .firstOrNull { it is com.drarenex.android.choose_photo_screen.ChoosePhotoScreenFragment && it.view != null }
}
