/*
 * Drives the add-story flow end to end under Robolectric. It starts on the stories tab and goes
 * through the date, mood, activity, feeling, elaborate, question, photo and save steps, then
 * checks the result in the local database and on the stub server. The private helpers chain
 * together: openAddStory reaches the activity step and feelingThenSave finishes the short path.
 * step<T>() holds every move until the add-story host's top fragment is a T whose content is fully
 * faded in. The first test registers a device user after a first local story; the second signs in
 * an existing account, takes the long path through the paywall and two photo picks, and reads the
 * stored story back from the server.
 */
package com.drarenex.android.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drarenex.android.LaunchedApp
import com.drarenex.android.R
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenFragment
import com.drarenex.android.main_screen.add_story_screen.AddStoryScreenFragment
import com.drarenex.android.main_screen.add_story_screen.activity_day_screen.ActivityDayScreenFragment
import com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen.AttachPhotoStoryScreenFragment
import com.drarenex.android.main_screen.add_story_screen.date_screen.DateScreenAddStoryFragment
import com.drarenex.android.main_screen.add_story_screen.describe_day_screen.DescribeDayScreenFragment
import com.drarenex.android.main_screen.add_story_screen.eloborate_screen.EloborateScreenFragment
import com.drarenex.android.main_screen.add_story_screen.feeling_day_screen.FeelingDayScreenFragment
import com.drarenex.android.main_screen.add_story_screen.question_screen.QuestionScreenFragment
import com.drarenex.android.main_screen.add_story_screen.save_story_screen.SaveStoryScreenFragment
import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenFragment
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenFragment
import com.drarenex.android.main_screen.register_screen.start.RegisterStartScreenFragment
import com.drarenex.android.main_screen.start_journey_screen.StartJourneyScreenFragment
import com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment
import com.drarenex.data.LocalFactory
import com.drarenex.data.local.prefs.PrefsManager
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A story added through every step of the add-story screens, from the launched MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AddStoryJobsTest : LaunchedApp() {

    /** Waits for the add-story step [T] to have faded in and returns it. */
    private inline fun <reified T : Fragment> step(): Fragment {
        // The condition needs both the type and alpha 1. A T whose view is not yet inflated, or
        // whose content is still fading in, does not count, so no tap reaches a step
        // mid-transition. The step's simple name labels the wait.
        waitFor(T::class.java.simpleName) {
            val f = top(R.id.nav_host_fragment_add_story)
            f is T && f.view?.findViewById<View>(R.id.content)?.alpha == 1f
        }
        // The top fragment is read again after the wait has proved it is a T. The declared return
        // type is Fragment, so a caller needing T's own members would have to cast.
        return top(R.id.nav_host_fragment_add_story)!!
    }

    /** Taps item [pos] of a picker page or a list once it is laid out. */
    private fun tapItem(list: RecyclerView, pos: Int) {
        // findViewHolderForAdapterPosition returns null until that adapter position is laid out,
        // so the wait also covers lists that are filled later. Positions count from zero, so 2 is
        // the third item.
        waitFor("item $pos") { list.findViewHolderForAdapterPosition(pos) != null }
        // performClick runs the item's click listener directly, without touch events.
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /**
     * The cast assumes the ViewPager2's first child is the RecyclerView that holds its pages, so
     * tapItem can pick a page by adapter position.
     */
    private fun pager(f: Fragment) = f.requireView().findViewById<ViewPager2>(R.id.vpPicker).getChildAt(0) as RecyclerView

    /** From the stories tab to the date step. */
    private fun openAddStory() {
        // The button takes taps once the tab's show animation has ended.
        waitFor("add story") {
            (top(R.id.nav_host_fragment_main) as? StoriesScreenFragment)?.view?.findViewById<View>(R.id.createStoryButton)?.performClick()
            // The click sits inside the condition, so it is repeated on every check until the main
            // host's top becomes the add-story screen. While the stories tab is not on top, the
            // safe-call chain skips the click.
            top(R.id.nav_host_fragment_main) is AddStoryScreenFragment
        }
        // The date step is left as it opens; its action must lead to the mood step awaited next.
        tap(step<DateScreenAddStoryFragment>(), R.id.action)
        // Mood: the third one.
        val mood = step<DescribeDayScreenFragment>()
        // Picker position 2 is the third mood.
        tapItem(pager(mood), 2)
        idle(1000)
        // Unlike the activity step, the mood step needs an explicit Next after the pick.
        click(mood, R.id.next)
        // Activity: the second one, which moves on by itself.
        tapItem(step<ActivityDayScreenFragment>().requireView().findViewById(R.id.rvActivities), 1)
    }

    /** Feeling (the first one), then the save step, named [name]. */
    private fun feelingThenSave(name: String): Fragment {
        // No feeling item is touched before Next, so the step's initial choice is what gets saved.
        click(step<FeelingDayScreenFragment>(), R.id.next)
        val save = step<SaveStoryScreenFragment>()
        // The name typed here is the text that callers later look for on the stories tab and in
        // the stored story.
        type(save, R.id.nameEt, name)
        click(save, R.id.action)
        // The save step is returned for callers; the first test ignores it.
        return save
    }

    /**
     * Covers the device-only path: onboarding, the one-time start-journey popup, a first story
     * kept locally, then registration, after which the server must hold both the account and that
     * story.
     */
    @Test
    fun firstStartPopupOnceThenAFirstStoryOnTheDeviceThenRegisterPutsAccountAndStoryOnTheServer() {
        // A device has an Android ID; the account is registered with it when there is no advertising ID.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5e1d2c3b4a596877")
        // The onboarded name "Ida" is checked twice later: on the register create step and in the
        // server's user-me answer.
        onboard("Ida")
        // The tab's first-start popup shows once its show animation has ended; the user closes it.
        val main = top(R.id.nav_host_fragment_main)!!
        // Kept as a lambda rather than a value, so every check re-reads main's child fragments and
        // sees the popup arrive and leave.
        val journey = { main.childFragmentManager.fragments.firstOrNull { it is StartJourneyScreenFragment } }
        waitFor("start-journey popup") { journey()?.view?.findViewById<View>(R.id.content)?.alpha == 1f }
        click(journey(), R.id.start)
        // A null result means the popup fragment has been removed from main's child fragment
        // manager.
        waitFor("start-journey popup closed") { journey() == null }
        // Offered once: back in the app, it stays away.
        controller.pause().resume()
        idle(1000)
        // The idle runs first, giving any re-show a second to happen, so a null here means the
        // popup stayed away and is not merely late.
        assertNull(journey())
        openAddStory()
        feelingThenSave("A first walk")

        // The saved story's name must appear among the texts the tab shows.
        waitFor("stories tab with the new story") {
            val tab = top(R.id.nav_host_fragment_main)
            tab is StoriesScreenFragment && texts(tab.view).contains("A first walk")
        }
        // Both the prefs flag and the story dao record the story while no account exists yet;
        // runBlocking brings the dao's coroutine call onto the test thread.
        assertTrue(PrefsManager(activity).isFirstStoryAdded())
        assertEquals("A first walk", runBlocking { LocalFactory.getDb(activity).storyDao().getFirstStory() }?.name)
        // Back on the stories tab, the register popup follows the first story: its step on top once slid in.
        val registerStep = { top(R.id.nav_host_fragment_register)
            ?.takeIf { it.view?.findViewById<View>(R.id.content)?.let { c -> c.alpha == 1f && c.translationY == 0f } == true } }
        // registerStep returns the register host's top fragment only once its content is at alpha
        // 1 and translationY 0, and null otherwise, so each wait below also waits out the
        // slide-in.
        waitFor("register start") { registerStep() is RegisterStartScreenFragment }
        click(registerStep(), R.id.start)
        // The create step must show the onboarded name before it is passed.
        waitFor("register create") { registerStep() is RegisterCreateScreenFragment && texts(registerStep()!!.view).any { it.contains("Ida") } }
        // The create step uses the same start id as the first register step.
        click(registerStep(), R.id.start)
        waitFor("register form") { registerStep() is RegisterMainScreenFragment }
        type(registerStep(), R.id.email, "ida@example.org")
        type(registerStep(), R.id.password, "secret-1")
        // The confirmation matches the password, so the form is submitted as valid.
        type(registerStep(), R.id.confirmPassword, "secret-1")
        click(registerStep(), R.id.register)
        // The register host is gone once the popup has closed after creating the account.
        waitFor("register closed") { host(R.id.nav_host_fragment_register) == null }

        // Logs in directly on the stub server with the registered credentials; status 200 and a
        // token prove the account exists there.
        val (status, auth) = serverResponse("POST", "authentication-token", body = """{"email":"ida@example.org","password":"secret-1"}""")
        assertEquals(200, status)
        val token = JsonParser.parseString(auth).asJsonObject.get("token").asString
        // user-me carries the onboarded name, and stories.json holds the story first saved on the
        // device, so that story was uploaded after registration.
        assertTrue(serverResponse("GET", "user-me.json", token = token).second.contains("Ida"))
        assertTrue(serverResponse("GET", "stories.json", token = token).second.contains("A first walk"))
    }

    /**
     * An existing account that already has a story from yesterday goes through the long path: the
     * elaborate step, the daily question with its paywall, and two photo picks. The server then
     * holds the new story's texts and the second picture.
     */
    @Test
    fun laterStoryGoesToTheServerAndBonusQuestionsOpenThePaywallForAFreeUser() {
        createAccount("eve@example.org", "secret-3", "Eve")
        // The same pattern and locale serve both for the server's date field and for matching the
        // calendar strip's days.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Adding -1 to DAY_OF_MONTH also rolls the month and year back, so on the first of a month
        // this gives the last day of the previous month.
        val yesterday = format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time)
        // The story is created on the server before login, so the app has to fetch it; its dayText
        // "Rain" lets the final check tell the two stories apart.
        serverCall("POST", "stories.json", """{"dayText":"Rain","dayRate":4,"activityType":1,"feelingType":3,"date":"$yesterday"}""", serverToken("eve@example.org", "secret-3"))
        openLogin("eve@example.org", "secret-3")
        waitForStories("Eve")
        // Yesterday's story, then today again: Add is tapped while the picture still bounces back.
        val tab = top(R.id.nav_host_fragment_main) as StoriesScreenFragment
        // Turns a yyyy-MM-dd string into the index of the strip item whose time equals that date
        // parsed at local midnight, or -1 when there is none.
        val day = { date: String -> tab.storiesCalendarAdapter!!.currentList.indexOfFirst { it.time == format.parse(date)!!.time } }
        // The strip can fill after the stories load, so the index is awaited before it is tapped.
        waitFor("yesterday in the strip") { day(yesterday) >= 0 }
        tapItem(tab.requireView().findViewById(R.id.rvCalendar), day(yesterday))
        // Seeing "Rain" shows that yesterday's story was fetched and selected.
        waitFor("yesterday's story") { texts(tab.view).contains("Rain") }
        // Formatting Date() gives today; tapping back to today starts the picture's bounce.
        tapItem(tab.requireView().findViewById(R.id.rvCalendar), day(format.format(Date())))
        // A storyBg scaleX below 1 means the bounce is still running, so openAddStory begins
        // mid-animation.
        waitFor("the picture bouncing") { tab.requireView().findViewById<View>(R.id.storyBg).scaleX < 1f }
        openAddStory()

        // Back to the activity step, which shows again, and on.
        click(step<EloborateScreenFragment>(), R.id.back)
        // The activity pick moved on to the elaborate step by itself; going back must show the
        // activity step again, and its Next must lead forward once more.
        click(step<ActivityDayScreenFragment>(), R.id.next)
        val elaborate = step<EloborateScreenFragment>()
        // This text is expected on the server as the story's notes.
        type(elaborate, R.id.textEt, "A long walk by the sea")
        click(elaborate, R.id.action)
        click(step<FeelingDayScreenFragment>(), R.id.next)

        // The daily question; its bonus questions are for premium users only.
        val question = step<QuestionScreenFragment>()
        // For this free account, "more" must open the paywall instead of bonus questions.
        click(question, R.id.more)
        // The paywall is recognised by its headline text.
        waitFor("paywall") { paywall()?.view?.let { texts(it).contains("Get more questions every day") } == true }
        tap(paywall(), R.id.close)
        waitFor("paywall closed") { paywall() == null }
        // The answer typed here is expected as questionAnswer on the server.
        type(question, R.id.textEt, "The waves")
        click(question, R.id.action)

        // A photo from the gallery, through the choose-photo sheet.
        val photo = step<AttachPhotoStoryScreenFragment>()
        // The action adds the choose-photo sheet as a child fragment of the photo step.
        tap(photo, R.id.action)
        // single fails if the sheet is missing or present twice.
        val sheet = photo.childFragmentManager.fragments.single { it is ChoosePhotoScreenFragment }
        // Read permission is granted before the gallery tap so that the sheet can start its
        // picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(sheet, R.id.gallery)
        // The image is written to the cache and handed back as a file Uri, as a gallery app would
        // return it.
        val picked = File(activity.cacheDir, "sea.png").apply { writeBytes(PNG) }
        // Answers the activity the sheet started for a result with RESULT_OK and the file's Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // A visible delete button marks a photo attached to the step.
        waitFor("uploaded photo") { photo.requireView().findViewById<View>(R.id.delete).visibility == View.VISIBLE }
        // Another photo picked in its place, once the sheet has gone, is the one the story keeps.
        waitFor("sheet closed") { photo.childFragmentManager.fragments.none { it is ChoosePhotoScreenFragment } }
        // The sheet is reopened only after the first one is gone, so single finds the new sheet.
        tap(photo, R.id.action)
        tap(photo.childFragmentManager.fragments.single { it is ChoosePhotoScreenFragment }, R.id.gallery)
        // Its bytes differ from the first picture, so the server check can tell which photo was
        // kept.
        val waves = File(activity.cacheDir, "waves.png").apply { writeBytes(WAVES_PNG) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(waves)))
        waitFor("second photo uploaded") { photo.requireView().findViewById<View>(R.id.delete).visibility == View.VISIBLE }
        click(photo, R.id.next)

        val save = step<SaveStoryScreenFragment>()
        type(save, R.id.nameEt, "By the sea")
        // The name typed on the save step is stored as the story's dayText.
        click(save, R.id.action)

        waitFor("stories tab with the new story") {
            val tab = top(R.id.nav_host_fragment_main)
            tab is StoriesScreenFragment && texts(tab.view).contains("By the sea")
        }
        // Selects the one server story that is not yesterday's "Rain"; single fails if there is
        // not exactly one other story.
        val story = JsonParser.parseString(serverCall("GET", "stories.json", token = serverToken("eve@example.org", "secret-3")))
            .asJsonArray.map { it.asJsonObject }.single { it["dayText"].asString != "Rain" }
        // The order is dayText, notes and questionAnswer: the save name, the elaborate text and
        // the question answer.
        assertEquals(listOf("By the sea", "A long walk by the sea", "The waves"),
            listOf(story["dayText"].asString, story["notes"].asString, story["questionAnswer"].asString))
        // There must be exactly one media item, and the bytes downloaded from its contentUrl must
        // equal the second picture's.
        assertArrayEquals(WAVES_PNG, URL(story["media"].asJsonArray.single().asJsonObject["contentUrl"].asString).readBytes())
    }

    /**
     * Both images are decoded once, with flag 0, which is Base64.DEFAULT.
     */
    companion object {
        /** A 1x1 PNG. */
        private val PNG = android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0
        )
        /** Another 1x1 PNG, of another colour. */
        private val WAVES_PNG = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNQSDgAAAHkAUGcFuGgAAAAAElFTkSuQmCC", 0)
    }
}
