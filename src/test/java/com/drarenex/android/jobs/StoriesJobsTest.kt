package com.drarenex.android.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.LaunchedApp
import com.drarenex.android.R
import com.drarenex.android.calendar_screen.CalendarScreenFragment
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenFragment
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenFragment
import com.drarenex.android.main_screen.filter_screen.FilterScreenFragment
import com.drarenex.android.main_screen.filter_screen.adapter.FilterItemAdapter
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenFragment
import com.drarenex.android.main_screen.start_journey_screen.StartJourneyScreenFragment
import com.drarenex.android.main_screen.stories_screen.StoriesScreenFragment
import com.drarenex.data.local.prefs.PrefsManager
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stories tab as a signed-in user meets it, from the launched MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StoriesJobsTest : LaunchedApp() {

    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private fun seedStory(token: String, name: String, date: String, activity: Int) =
        serverCall("POST", "stories.json", """{"dayText":"$name","dayRate":4,"activityType":$activity,"feelingType":3,"date":"$date"}""", token)

    private fun favourites(token: String) = JsonParser.parseString(serverCall("GET", "stories.json", token = token)).asJsonArray
        .filter { it.asJsonObject["isFavorite"].asBoolean }.map { it.asJsonObject["dayText"].asString }

    @Test
    fun calendarPagingSelectedDayLikeAndFilterOpeningAStory() {
        createAccount("ada@example.org", "secret-1", "Ada")
        val token = serverToken("ada@example.org", "secret-1")
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 10) }
        seedStory(token, "Sunny walk", format.format(Calendar.getInstance().time), 2)
        seedStory(token, "Old days", format.format(lastMonth.time), 1)
        openLogin("ada@example.org", "secret-1")
        waitForStories("Ada")
        val stories = top(R.id.nav_host_fragment_main) as StoriesScreenFragment
        waitFor("today's story") { texts(stories.view).contains("Sunny walk") }

        // The strip pages back to last month as it is swiped, and a tapped day shows its story.
        val rv = stories.requireView().findViewById<RecyclerView>(R.id.rvCalendar)
        val oldDay = format.parse(format.format(lastMonth.time))!!.time
        val days = stories.storiesCalendarAdapter!!
        waitFor("last month's day in the strip") {
            rv.scrollBy(-rv.width, 0)
            days.currentList.any { it.time == oldDay } && rv.findViewHolderForAdapterPosition(days.currentList.indexOfFirst { it.time == oldDay }) != null
        }
        rv.findViewHolderForAdapterPosition(days.currentList.indexOfFirst { it.time == oldDay })!!.itemView.performClick()
        waitFor("last month's story") { texts(stories.view).contains("Old days") }

        // Like, then unlike, the selected day's story.
        click(stories, R.id.likeStoryButton)
        waitFor("liked story on the server") { favourites(token) == listOf("Old days") }
        click(stories, R.id.likeStoryButton)
        waitFor("unliked story on the server") { favourites(token).isEmpty() }

        // The filter overlay: pick the walk's activity, then open the one story found.
        // The filter opens once the tab's show animation has ended, so the user taps until it does.
        waitFor("filter overlay") {
            click(stories, R.id.filter)
            stories.childFragmentManager.fragments.any { it is FilterScreenFragment }
        }
        val filter = stories.childFragmentManager.fragments.first { it is FilterScreenFragment }
        val activities = filter.requireView().findViewById<RecyclerView>(R.id.rvActivities)
        val walkActivity = { activities.findViewHolderForAdapterPosition((activities.adapter as FilterItemAdapter).currentList.indexOfFirst { it.id == 2 && it.canSelect }) }
        waitFor("activities to filter by") { walkActivity() != null }
        walkActivity()!!.itemView.performClick()
        waitFor("done icon") { filter.requireView().findViewById<View>(R.id.ivDone).visibility == View.VISIBLE }
        click(filter, R.id.done)
        waitFor("filtered list") { top(R.id.nav_host_fragment_main) is FiltredScreenFragment }
        val filtered = top(R.id.nav_host_fragment_main)!!
        val list = filtered.requireView().findViewById<RecyclerView>(R.id.rvStories)
        waitFor("one story found") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("1", filtered.requireView().findViewById<TextView>(R.id.count).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the walk's detail") { top(R.id.nav_host_fragment_main) is DetailStoryScreenFragment && texts(top(R.id.nav_host_fragment_main)!!.view).contains("Sunny walk") }
    }

    @Test
    fun startJourneyPopupOnceOnAFirstStart() {
        onboard("Mira")
        val stories = top(R.id.nav_host_fragment_main) as StoriesScreenFragment
        waitFor("start-journey popup") { stories.childFragmentManager.fragments.any { it is StartJourneyScreenFragment } }
        val popup = stories.childFragmentManager.fragments.first { it is StartJourneyScreenFragment }
        waitFor("popup shown") { popup.requireView().findViewById<View>(R.id.content).alpha == 1f }
        click(popup, R.id.start)
        waitFor("popup closed") { stories.childFragmentManager.fragments.none { it is StartJourneyScreenFragment } }

        // Offered once: back in the app, it stays away.
        controller.pause().resume()
        idle(1000)
        assertTrue(stories.childFragmentManager.fragments.none { it is StartJourneyScreenFragment })
    }

    @Test
    fun feedbackPopupOnceAFullStoryAndAMorningMotivationWereSeen() {
        createAccount("ben@example.org", "secret-2", "Ben")
        openLogin("ben@example.org", "secret-2")
        waitForStories("Ben")
        idle(3000)
        assertTrue(top(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.none { it is FeedbackMainScreenFragment })

        // What the add-story and motivation screens record; then the user leaves the app and comes back to it.
        PrefsManager(activity).apply { setFullStoryAdded(); setMorningMotivationShown() }
        controller.pause().stop()
        controller.restart().resume()
        val stories = top(R.id.nav_host_fragment_main) as StoriesScreenFragment
        waitFor("feedback popup") {
            stories.childFragmentManager.fragments.any { it is FeedbackMainScreenFragment } &&
                texts(stories.view).contains(activity.getString(R.string.feedback_main_start_title_2))
        }
        val start = host(R.id.nav_host_fragment_feedback_main)!!.childFragmentManager.primaryNavigationFragment!!
        val panel = start.requireView().findViewById<View>(R.id.content)
        waitFor("popup slid in") { panel.alpha == 1f && panel.translationY == 0f }
        click(start, R.id.close)
        waitFor("popup closed") { stories.childFragmentManager.fragments.none { it is FeedbackMainScreenFragment } }
        assertTrue(PrefsManager(activity).isFeedbackShown(2))
    }

    @Test
    fun yearCalendarOpensByItsDestinationAndPagesAYearBack() {
        onboard("Mira")
        host()!!.navController.navigate(R.id.calendarScreenFragment)
        waitFor("year calendar") { top() is CalendarScreenFragment && texts(top()!!.view).isNotEmpty() }
        val rv = top()!!.requireView().findViewById<RecyclerView>(R.id.rvCalendar)
        val yearBack = Calendar.getInstance().apply { add(Calendar.MONTH, -18) }
        val title = "${yearBack.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())}, ${yearBack.get(Calendar.YEAR) % 100}"
        waitFor("$title after paging a year back") {
            rv.scrollBy(0, -rv.height)
            texts(rv).contains(title)
        }
    }

    @Test
    fun filterByAFeelingNarrowsTheActivitiesAndWithAnActivityFindsTheStoriesWithBoth() {
        createAccount("eda@example.org", "secret-1", "Eda")
        val token = serverToken("eda@example.org", "secret-1")
        // (activity, feeling) of four days' stories: only the first has activity 2 and feeling 3.
        listOf(2 to 3, 1 to 3, 4 to 5, 2 to 5).forEachIndexed { i, (activity, feeling) ->
            val day = format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -i) }.time)
            serverCall("POST", "stories.json", """{"dayText":"day $i","dayRate":4,"activityType":$activity,"feelingType":$feeling,"date":"$day"}""", token)
        }
        openLogin("eda@example.org", "secret-1")
        waitForStories("Eda")
        val stories = top(R.id.nav_host_fragment_main) as StoriesScreenFragment
        waitFor("filter overlay") {
            click(stories, R.id.filter)
            stories.childFragmentManager.fragments.any { it is FilterScreenFragment }
        }
        val filter = stories.childFragmentManager.fragments.first { it is FilterScreenFragment }.requireView()
        val adapter = { list: Int -> filter.findViewById<RecyclerView>(list).adapter as FilterItemAdapter }
        val item = { list: Int, id: Int ->
            filter.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(adapter(list).currentList.indexOfFirst { it.id == id && it.canSelect })
        }
        // Taps count once both lists have loaded.
        waitFor("feelings and activities to filter by") { item(R.id.rvFeeling, 3) != null && adapter(R.id.rvActivities).currentList.isNotEmpty() }
        item(R.id.rvFeeling, 3)!!.itemView.performClick()
        val count = { filter.findViewById<TextView>(R.id.countTv).text.toString() }
        waitFor("the feeling's two stories and only its activities") {
            count() == "2" && adapter(R.id.rvActivities).currentList.filter { it.canSelect }.map { it.id } == listOf(1, 2)
        }
        item(R.id.rvActivities, 2)!!.itemView.performClick()
        waitFor("one story with both") { count() == "1" }
        click(stories.childFragmentManager.fragments.first { it is FilterScreenFragment }, R.id.done)
        waitFor("filtered list of one story") {
            (top(R.id.nav_host_fragment_main) as? FiltredScreenFragment)?.view?.findViewById<TextView>(R.id.count)?.text?.toString() == "1"
        }
    }

    @Test
    fun feedbackPopupSendsTheWrittenFeedback() {
        createAccount("cai@example.org", "secret-2", "Cai")
        openLogin("cai@example.org", "secret-2")
        waitForStories("Cai")
        // The tab has checked for its popups (none due) once it shows the bottom bar.
        waitFor("bottom bar") { activity.findViewById<View>(R.id.bottomNavBar).visibility == View.VISIBLE }
        PrefsManager(activity).apply { setFullStoryAdded(); setMorningMotivationShown() }
        // The stories tab checks for its popups again when the user comes back to it.
        activity.findViewById<View>(R.id.profileTab).performClick()
        waitFor("profile tab") { top(R.id.nav_host_fragment_main) is com.drarenex.android.main_screen.profile_screen.ProfileScreenFragment }
        activity.findViewById<View>(R.id.storiesTab).performClick()
        val popup = { host(R.id.nav_host_fragment_feedback_main)?.childFragmentManager?.primaryNavigationFragment }
        val slidIn = { popup()?.view?.findViewById<View>(R.id.content)?.let { it.alpha == 1f && it.translationY == 0f } == true }
        waitFor("feedback popup slid in") { slidIn() }
        click(popup(), R.id.start)
        waitFor("feedback input") { popup() is com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenFragment && slidIn() }
        type(popup(), R.id.textEt, "More reminders")
        click(popup(), R.id.submit)

        waitFor("thank-you screen") { popup() is com.drarenex.android.main_screen.feedback_main.success.FeedbackMainSuccessFragment }
        val sent = server.records("feedback").map { JsonParser.parseString(it).asJsonObject }.single { it["text"].asString == "More reminders" }
        // The popup of type 2 sends its feedback as type 3.
        assertEquals(3, sent["type"].asInt)
    }
}
