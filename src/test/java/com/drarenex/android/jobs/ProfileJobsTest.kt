/*
 * Drives the profile tab of a launched MainActivity under Robolectric, working against the test
 * server that LaunchedApp provides. Each test first creates this instance's account, either
 * through signIn or by seeding stories before logging in. It then acts on views and polls with
 * waitFor until the screen or the server's copy of the account matches. The helpers build on each
 * other: signIn leads to openProfile, which openSettings extends, and overlay finds the sheets and
 * pickers the settings screen shows over itself. serverUser fetches a fresh token on every call,
 * so polling it only works once the account exists.
 */
package com.drarenex.android.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drarenex.android.LaunchedApp
import com.drarenex.android.R
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenFragment
import com.drarenex.android.hello_screen.HelloScreenFragment
import com.drarenex.android.main_screen.profile_screen.ProfileScreenFragment
import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenFragment
import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerFragment
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenFragment
import com.drarenex.android.main_screen.profile_screen.edit.view.ISTimePicker
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenFragment
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_success.FeedbackSuccessFragment
import com.drarenex.android.theme.Skin
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.theme.ThemeMode
import com.drarenex.data.RemoteFactory
import com.drarenex.data.local.prefs.PrefsManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The profile tab's jobs, from the launched MainActivity: main host -> profile tab (-> settings). */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : LaunchedApp() {

    // One server serves the whole class, so each test signs up anew.
    private val email = "ida${System.nanoTime()}@example.org"
    private val password = "secret-9"

    /**
     * Signs in on the server anew on every call, so each polling round of serverUser fetches its
     * own token.
     */
    private fun serverToken(): String = serverToken(email, password)

    /** The account as the server holds it. */
    private fun serverUser(): JsonObject = JsonParser.parseString(serverResponse("GET", "user-me.json", token = serverToken()).second).asJsonObject

    /**
     * The same name goes to createAccount and to waitForStories, so the wait looks for the name
     * the account was created with.
     */
    private fun signIn(name: String = "Ida") {
        createAccount(email, password, name)
        openLogin(email, password)
        waitForStories(name)
    }

    /**
     * Waits until the bottom bar is visible and the tab laid out before clicking, then waits for
     * the profile fragment to fill its joined-time text. That text is the sign that its data has
     * arrived.
     */
    private fun openProfile(): ProfileScreenFragment {
        val tab = activity.findViewById<View>(R.id.profileTab)
        waitFor("bottom bar") { activity.findViewById<View>(R.id.bottomNavBar).visibility == View.VISIBLE && tab.isLaidOut }
        tab.performClick()
        waitFor("profile tab with its indicators") {
            val f = top(R.id.nav_host_fragment_main)
            // Both the fragment type and the non-empty joined text must hold in the same poll.
            // Without the text check, the profile screen could be returned before its counts are
            // shown.
            f is ProfileScreenFragment && f.view?.findViewById<TextView>(R.id.joinedTimeTv)?.text?.isNotEmpty() == true
        }
        // The wait above has just seen this fragment on top, so the cast holds unless navigation
        // moves on in between.
        return top(R.id.nav_host_fragment_main) as ProfileScreenFragment
    }

    /**
     * Reached through the profile tab's settings button, so every settings test also passes
     * through openProfile's waits.
     */
    private fun openSettings(): EditProfileScreenFragment {
        click(openProfile(), R.id.settings)
        waitFor("settings screen") {
            (top(R.id.nav_host_fragment_main) as? EditProfileScreenFragment)?.vm?.currentUser != null
        }
        idle(1000)
        // The name field drops its first debounced text (the loaded name, after 300 ms of real time); a user types later.
        Thread.sleep(1000)
        // After the real-time sleep, this runs the main-looper work the debounce posted, so the
        // loaded name is dropped before a test types.
        idle(100)
        return top(R.id.nav_host_fragment_main) as EditProfileScreenFragment
    }

    /**
     * Returns null while no child of that type is attached, which is what the waitFor conditions
     * below poll on. reified lets the is-check test T at run time.
     */
    private inline fun <reified T> overlay(parent: EditProfileScreenFragment): T? =
        parent.childFragmentManager.fragments.firstOrNull { it is T } as T?

    @Test
    fun profileShowsTheIndicatorsTheServerCounts() {
        // Only the account is created here, not signed in, so the stories can be seeded on the
        // server before the app loads the profile.
        createAccount(email, password, "Ida")
        val token = serverToken()
        // The server counts days in the account's zone, UTC here.
        val today = LocalDate.now(ZoneOffset.UTC)
        // Three stories, dated today, yesterday and five days ago. Each POST returns the new
        // story's id in the response body, the pair's second value.
        val ids = listOf(today, today.minusDays(1), today.minusDays(5)).map { day ->
            val story = serverResponse("POST", "stories.json", """{"dayText":"a day","dayRate":1,"activityType":1,"feelingType":1,"date":"$day"}""", token)
            JsonParser.parseString(story.second).asJsonObject["id"].asLong
        }
        // Marks the five-days-ago story as favourite, the source of the favourites count of 1
        // asserted below.
        serverResponse("PATCH", "stories/${ids[2]}.json", """{"isFavorite":true}""", token)
        openLogin(email, password)
        waitForStories("Ida")

        val profile = openProfile().requireView()

        assertEquals("Ida", profile.findViewById<TextView>(R.id.nameTv).text.toString())
        // One count for each of the three seeded stories.
        assertEquals("3", profile.findViewById<TextView>(R.id.storiesCountTv).text.toString())
        assertEquals("1", profile.findViewById<TextView>(R.id.favoritesCountTv).text.toString())
        // Today and yesterday are consecutive, giving 2. The story five days back is separated by
        // days with no story, so it does not add to the streak.
        assertEquals("2", profile.findViewById<TextView>(R.id.streakCountTv).text.toString())
        // The account was created in this test, so the joined label is the one for today.
        assertEquals(activity.getString(R.string.profile_joined_today), profile.findViewById<TextView>(R.id.joinedTimeTv).text.toString())
    }

    @Test
    fun editingNameAndAvatarSavesThemOnTheServer() {
        signIn()
        val edit = openSettings()

        type(edit, R.id.nameEt, "Ines")
        // Typing alone saves the name; the test presses no save button and waits for the server's
        // firstname to change.
        waitFor("the new name on the server") { serverUser()["firstname"].asString == "Ines" }

        cameraAppAndPermissions()
        // The camera route is opened from the sheet and cancelled first. Then a fresh click on
        // editImage reopens the sheet for the gallery route.
        checkCameraAndCancel(edit, openSheet(edit, R.id.editImage))
        click(edit, R.id.editImage)
        waitFor("photo sheet") { overlay<ChoosePhotoScreenFragment>(edit)?.view != null }
        click(overlay<ChoosePhotoScreenFragment>(edit), R.id.gallery)
        // The gallery button starts a document picker for a result. The shadow hands back that
        // intent so the test can answer it.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        val png = File(activity.filesDir, "avatar.png").apply { writeBytes(TINY_PNG) }
        // Answers the picker with a file Uri for the PNG just written to the app's files
        // directory.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitFor("the avatar on the server") { serverUser().has("avatar") }
        val url = serverUser()["avatar"].asJsonObject["contentUrl"].asString
        // Downloads the uploaded avatar from its contentUrl. The test passes only if the bytes
        // come back equal to TINY_PNG.
        assertTrue(URL(url).readBytes().contentEquals(TINY_PNG))
        // editImage is visible again once the upload's loader has gone.
        waitFor("the loader gone") { edit.requireView().findViewById<View>(R.id.editImage).visibility == View.VISIBLE }
    }

    @Test
    fun aReminderTimePickedOnTheWheelsIsSavedAndShown() {
        signIn()
        val edit = openSettings()

        tap(edit, R.id.evening)
        waitFor("time picker") { overlay<DatePickerFragment>(edit)?.view != null }
        idle(1000)
        val picker = overlay<DatePickerFragment>(edit)!!
        // Sets the wheels directly to 21:30 instead of scrolling them; the idles around this give
        // the picker's own posted work time to run.
        picker.requireView().findViewById<ISTimePicker>(R.id.timePicker).setTime(21, 30)
        idle(2000)
        tap(picker, R.id.save)

        // The field is absent until a time is saved. get then returns null, the safe call yields
        // null, and the poll keeps going.
        waitFor("the time on the server") { serverUser()["eveningReminderTime"]?.asString == "21:30" }
        waitFor("the time in the row") {
            edit.requireView().findViewById<TextView>(R.id.eveningTimeTv).text.toString() == "21:30"
        }
        // Saving also closes the picker, so no DatePickerFragment remains among the settings
        // screen's children.
        waitFor("picker closed") { overlay<DatePickerFragment>(edit) == null }
    }

    @Test
    fun darkModeAndSkinChangeTheThemeAndTheWidgets() {
        signIn()
        val edit = openSettings()
        val profileTab = activity.findViewById<ImageView>(R.id.profileTab)

        tap(edit.requireView().findViewById(R.id.switcherTheme))
        waitFor("dark mode") { ThemeManager.getCurrentThemeMode() == ThemeMode.DARK }
        waitFor("the selected tab in the dark colour") {
            // The bottom bar's selected tab is tinted with the dark-mode colour once the theme
            // change reaches it.
            profileTab.imageTintList?.defaultColor == activity.getColor(R.color.blackDark)
        }

        val pager = edit.requireView().findViewById<ViewPager2>(R.id.vpPickerColor)
        // ViewPager2 keeps its pages in a RecyclerView that is its first child. Only the item
        // views bound there are reachable below.
        val items = pager.getChildAt(0) as RecyclerView
        val skins = (0 until items.childCount).map { items.getChildAt(it) }
        // Picks a bound skin item other than the current one, so the tap is a real change. This
        // treats adapter position and the skin's index in Skin.values() as the same.
        val other = skins.first { items.getChildAdapterPosition(it) != Skin.values().indexOf(ThemeManager.currentSkin) }
        val chosen = Skin.values()[items.getChildAdapterPosition(other)]
        other.findViewById<View>(R.id.gradient).performClick()
        waitFor("the chosen skin in front") { ThemeManager.currentSkin == chosen && pager.currentItem == chosen.ordinal }
        // Exactly one launcher entry is expected, named after MainActivity with the chosen skin
        // appended.
        assertEquals(listOf("com.drarenex.android.MainActivity$chosen"), launcherEntries())

        // The profile built in dark mode draws its rings in the dark mode's black.
        activity.onBackPressedDispatcher.onBackPressed()
        var ringColour = 0
        // Draws the ring view onto a Canvas whose drawCircle records the paint colour instead of
        // drawing. If several circles are drawn, the last one's colour is kept.
        openProfile().requireView().findViewById<View>(R.id.circle1).draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { ringColour = paint.color }
        })
        assertEquals(activity.getColor(R.color.blackDark), ringColour)

        // Back navigation left the profile screen on top, so settings is opened again to turn dark
        // mode off.
        tap(openSettings(), R.id.switcherTheme)
        waitFor("light mode again") { ThemeManager.getCurrentThemeMode() == ThemeMode.LIGHT }
    }

    @Test
    fun passcodeTurnsOnOnlyWithBiometricsAndOffAgain() {
        signIn()
        val edit = openSettings()
        val switcher = edit.requireView().findViewById<View>(R.id.switcherPasscode)
        // Reads the passcode flag straight from preferences, to check what the switch stores.
        val prefs = PrefsManager(RuntimeEnvironment.getApplication())

        // The shadow of the platform BiometricManager decides what the app is told about biometric
        // support.
        val biometrics = Shadow.extract<ShadowBiometricManager>(activity.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
        biometrics.setCanAuthenticate(false)
        tap(switcher)
        // With no biometrics, the tap only shows the error banner; the switch and the stored flag
        // both stay off.
        waitFor("banner that biometrics are missing") { texts(banner()).contains(activity.getString(R.string.passcode_error)) }
        assertFalse(switcher.isSelected)
        assertFalse(prefs.isPasscodeEnabled())

        biometrics.setCanAuthenticate(true)
        tap(switcher)
        // Asserted with no waitFor, so the switch and the preference must already have changed by
        // the time tap returns.
        assertTrue(switcher.isSelected)
        assertTrue(prefs.isPasscodeEnabled())

        tap(switcher)
        assertFalse(switcher.isSelected)
        assertFalse(prefs.isPasscodeEnabled())
    }

    @Test
    fun rateInviteAndCommunityOpenTheirIntents() {
        signIn()
        val profile = openProfile()
        // The application's shadow records every started activity in order. Each
        // nextStartedActivity takes the oldest one, so the three clicks are checked one after
        // another.
        val app = shadowOf(RuntimeEnvironment.getApplication())

        click(profile, R.id.cardRateUs)
        val rate = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=${activity.packageName}", rate.dataString)

        click(profile, R.id.cardInvite)
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${activity.packageName}"))

        click(profile, R.id.cardCommunity)
        val community = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, community.action)
        // Only the scheme of the community link is checked, not its address.
        assertEquals("https", community.data!!.scheme)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndGoesBackToHello() {
        signIn()
        val edit = openSettings()

        click(edit, R.id.delete)
        waitFor("delete screen") { overlay<DeleteAccountScreenFragment>(edit)?.view != null }
        val delete = overlay<DeleteAccountScreenFragment>(edit)!!
        // Confirm is tapped before delete. The delete action is only expected to go through once
        // the confirmation is given.
        tap(delete, R.id.confirm)
        tap(delete, R.id.delete)

        // top() without a host id checks the outermost navigation host, which the app returns to
        // after deletion.
        waitFor("hello screen") { top() is HelloScreenFragment }
        // Once the account is gone, the server answers 401 to a sign-in with its old credentials.
        assertEquals(401, serverResponse("POST", "authentication-token", """{"email":"$email","password":"$password"}""").first)
    }

    @Test
    fun feedbackIsSentAndItsSuccessScreenShows() {
        signIn()
        val profile = openProfile()

        click(profile, R.id.cardFeedback)
        // A lambda, not a value, because the feedback host's top fragment changes from the form to
        // the success screen.
        val feedback = { top(R.id.nav_host_fragment_feedback) }
        waitFor("feedback form") { feedback()?.view != null }
        val form = feedback() as FeedbackMainScreenFragment
        tap(form, R.id.sad)
        type(form, R.id.textEt, "More colours, please")
        tap(form, R.id.submit)

        waitFor("success screen") { feedback() is FeedbackSuccessFragment }
        val sent = server.records("feedback").map { JsonParser.parseString(it).asJsonObject }
        assertEquals(listOf("More colours, please"), sent.map { it["text"].asString })
        // The sad face is sent as rate 3.
        assertEquals(3, sent[0]["rate"].asInt)
    }

    /**
     * TINY_PNG is written to the files directory as the picked avatar and compared byte for byte
     * with what the server later serves.
     */
    private companion object {
        /** A 1x1 PNG. */
        val TINY_PNG = byteArrayOf(
            -119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0, 31,
            21, -60, -119, 0, 0, 0, 13, 73, 68, 65, 84, 120, -38, 99, -8, -49, -64, -16, 31, 0, 5, 0, 1, -1, -119, -103,
            61, 29, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126
        )
    }
}
