/*
 * Exercises the stories tab of a launched MainActivity, with stories seeded on the test server
 * before login. The first test walks the calendar strip back a month, likes and unlikes a story,
 * narrows the filter by feeling and then activity, and opens the one story found. The second sets
 * the two preference flags, then stops and restarts the activity so the feedback popup appears,
 * and sends feedback through it. The third navigates straight to the year calendar and taps a
 * month view at coordinates worked out from its day grid.
 */
package com.drarenex.android.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.LaunchedApp
import com.drarenex.android.R
import com.drarenex.android.calendar_screen.CalendarScreenFragment
import com.drarenex.android.calendar_screen.view.MonthCalendarView
import com.drarenex.android.main_screen.detail_story_screen.DetailStoryScreenFragment
import com.drarenex.android.main_screen.feedback_main.FeedbackMainScreenFragment
import com.drarenex.android.main_screen.filter_screen.FilterScreenFragment
import com.drarenex.android.main_screen.filter_screen.adapter.FilterItemAdapter
import com.drarenex.android.main_screen.filtred_screen.FiltredScreenFragment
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
import org.robolectric.Shadows.shadowOf

/** The stories tab as a signed-in user meets it, from the launched MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StoriesJobsTest : LaunchedApp() {

    /**
     * Used both to write seeded dates and, by formatting then parsing, to cut a date down to the
     * local midnight the strip's days are compared against.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Every seeded story gets day rate 4, and feeling 3 unless one is given.
     */
    private fun seedStory(token: String, name: String, date: String, activity: Int, feeling: Int = 3) =
        serverCall("POST", "stories.json", """{"dayText":"$name","dayRate":4,"activityType":$activity,"feelingType":$feeling,"date":"$date"}""", token)

    /**
     * Reads the account's stories from the server and keeps the texts of those marked favourite,
     * in server order.
     */
    private fun favourites(token: String) = JsonParser.parseString(serverCall("GET", "stories.json", token = token)).asJsonArray
        .filter { it.asJsonObject["isFavorite"].asBoolean }.map { it.asJsonObject["dayText"].asString }

    @Test
    fun calendarPagingSelectedDayLikeAndFilterByFeelingThenActivityOpeningAStory() {
        createAccount("ada@example.org", "secret-1", "Ada")
        val token = serverToken("ada@example.org", "secret-1")
        // One month back, on day 10, a day every month has.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 10) }
        // Today's story: activity 2 with the default feeling 3. Old days below has activity 1 and
        // feeling 3.
        seedStory(token, "Sunny walk", format.format(Calendar.getInstance().time), 2)
        seedStory(token, "Old days", format.format(lastMonth.time), 1)
        // Two more days of feeling 5, with activities 4 and 2: only the walk has both activity 2 and feeling 3.
        listOf(4, 2).forEachIndexed { i, activity ->
            seedStory(token, "day $i", format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1 - i) }.time), activity, 5)
        }
        openLogin("ada@example.org", "secret-1")
        waitForStories("Ada")
        val stories = top(R.id.nav_host_fragment_main) as StoriesScreenFragment
        waitFor("today's story") { texts(stories.view).contains("Sunny walk") }

        // The strip pages back to last month as it is swiped, and a tapped day shows its story.
        val rv = stories.requireView().findViewById<RecyclerView>(R.id.rvCalendar)
        // Last month's day at local midnight, the value the strip items hold in time.
        val oldDay = format.parse(format.format(lastMonth.time))!!.time
        val days = stories.storiesCalendarAdapter!!
        waitFor("last month's day in the strip") {
            rv.scrollBy(-rv.width, 0)
            // Each poll swipes back one strip width. The wait ends once the day is in the
            // adapter's list and its holder is bound, so it can be clicked.
            days.currentList.any { it.time == oldDay } && rv.findViewHolderForAdapterPosition(days.currentList.indexOfFirst { it.time == oldDay }) != null
        }
        rv.findViewHolderForAdapterPosition(days.currentList.indexOfFirst { it.time == oldDay })!!.itemView.performClick()
        waitFor("last month's story") { texts(stories.view).contains("Old days") }

        // Like, then unlike, the selected day's story.
        click(stories, R.id.likeStoryButton)
        // Only the selected day's story, Old days, should be a favourite.
        waitFor("liked story on the server") { favourites(token) == listOf("Old days") }
        click(stories, R.id.likeStoryButton)
        waitFor("unliked story on the server") { favourites(token).isEmpty() }

        // The filter overlay: a feeling narrows the activities, then the walk's activity with it finds one story.
        // The filter opens once the tab's show animation has ended, so the user taps until it does.
        waitFor("filter overlay") {
            tap(stories, R.id.filter)
            stories.childFragmentManager.fragments.any { it is FilterScreenFragment }
        }
        val filter = stories.childFragmentManager.fragments.first { it is FilterScreenFragment }
        // Looks up each list's adapter afresh, since the activities list reloads after a feeling
        // is chosen.
        val adapter = { list: Int -> filter.requireView().findViewById<RecyclerView>(list).adapter as FilterItemAdapter }
        // Finds the holder of the selectable entry with that id. The result is null when no such
        // entry exists or its view is not bound.
        val item = { list: Int, id: Int ->
            filter.requireView().findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(adapter(list).currentList.indexOfFirst { it.id == id && it.canSelect })
        }
        // Taps count once both lists have loaded.
        waitFor("feelings and activities to filter by") { item(R.id.rvFeeling, 3) != null && adapter(R.id.rvActivities).currentList.isNotEmpty() }
        item(R.id.rvFeeling, 3)!!.itemView.performClick()
        // A tap on an activity while their list reloads for the feeling is let go.
        item(R.id.rvActivities, 2)!!.itemView.performClick()
        val count = { filter.requireView().findViewById<TextView>(R.id.countTv).text.toString() }
        waitFor("the feeling's two stories and only its activities") {
            // Feeling 3 matches Sunny walk (activity 2) and Old days (activity 1). That gives
            // count 2 and selectable activities [1, 2]; the feeling-5 stories' activity 4 drops
            // out.
            count() == "2" && adapter(R.id.rvActivities).currentList.filter { it.canSelect }.map { it.id } == listOf(1, 2)
        }
        // The earlier activity tap was let go, so activity 2 is tapped again. Feeling 3 with
        // activity 2 leaves only Sunny walk, hence count 1.
        item(R.id.rvActivities, 2)!!.itemView.performClick()
        waitFor("one story with both") { count() == "1" }
        waitFor("done icon") { filter.requireView().findViewById<View>(R.id.ivDone).visibility == View.VISIBLE }
        click(filter, R.id.done)
        waitFor("filtered list") { top(R.id.nav_host_fragment_main) is FiltredScreenFragment }
        val filtered = top(R.id.nav_host_fragment_main)!!
        val list = filtered.requireView().findViewById<RecyclerView>(R.id.rvStories)
        waitFor("one story found") { list.findViewHolderForAdapterPosition(0) != null }
        // The filtered screen shows the same single match in its own count field.
        assertEquals("1", filtered.requireView().findViewById<TextView>(R.id.count).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the walk's detail") { top(R.id.nav_host_fragment_main) is DetailStoryScreenFragment && texts(top(R.id.nav_host_fragment_main)!!.view).contains("Sunny walk") }
    }

    @Test
    fun feedbackPopupOnceAFullStoryAndAMorningMotivationWereSeenSendsTheWrittenFeedback() {
        createAccount("ben@example.org", "secret-2", "Ben")
        openLogin("ben@example.org", "secret-2")
        waitForStories("Ben")
        // With neither flag set, the popup is still absent after three seconds.
        idle(3000)
        assertTrue(top(R.id.nav_host_fragment_main)!!.childFragmentManager.fragments.none { it is FeedbackMainScreenFragment })

        // What the add-story and motivation screens record; then the user leaves the app and comes back to it.
        PrefsManager(activity).apply { setFullStoryAdded(); setMorningMotivationShown() }
        controller.pause().stop()
        // Bringing the activity back to the foreground is what the popup check runs on.
        controller.restart().resume()
        val stories = top(R.id.nav_host_fragment_main) as StoriesScreenFragment
        waitFor("feedback popup") {
            stories.childFragmentManager.fragments.any { it is FeedbackMainScreenFragment } &&
                texts(stories.view).contains(activity.getString(R.string.feedback_main_start_title_2))
        }
        // Re-read on each call, since the popup's start, input and success steps replace one
        // another as the feedback host's primary fragment.
        val popup = { host(R.id.nav_host_fragment_feedback_main)?.childFragmentManager?.primaryNavigationFragment }
        // True once the popup content has fully faded in and slid into place. Each step waits for
        // this before it is clicked.
        val slidIn = { popup()?.view?.findViewById<View>(R.id.content)?.let { it.alpha == 1f && it.translationY == 0f } == true }
        waitFor("feedback popup slid in") { slidIn() }
        click(popup(), R.id.start)
        waitFor("feedback input") { popup() is com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenFragment && slidIn() }
        type(popup(), R.id.textEt, "More reminders")
        click(popup(), R.id.submit)

        waitFor("thank-you screen") { popup() is com.drarenex.android.main_screen.feedback_main.success.FeedbackMainSuccessFragment && slidIn() }
        // single() fails if the text was sent more than once or not at all.
        val sent = server.records("feedback").map { JsonParser.parseString(it).asJsonObject }.single { it["text"].asString == "More reminders" }
        // The popup of type 2 sends its feedback as type 3.
        assertEquals(3, sent["type"].asInt)
        click(popup(), R.id.action)
        waitFor("popup closed") { stories.childFragmentManager.fragments.none { it is FeedbackMainScreenFragment } }
        // Closing the popup records popup type 2 as shown.
        assertTrue(PrefsManager(activity).isFeedbackShown(2))
    }

    @Test
    fun yearCalendarOpensByItsDestinationAndPagesAYearBack() {
        onboard("Mira")
        // Opens the year calendar by navigating to its destination id, not through any button.
        host()!!.navController.navigate(R.id.calendarScreenFragment)
        waitFor("year calendar") { top() is CalendarScreenFragment && texts(top()!!.view).isNotEmpty() }
        val rv = top()!!.requireView().findViewById<RecyclerView>(R.id.rvCalendar)
        // Eighteen months back is always in an earlier year than the current one. Its title is the
        // month's long name and the year modulo 100, with no leading zero.
        val yearBack = Calendar.getInstance().apply { add(Calendar.MONTH, -18) }
        val title = "${yearBack.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())}, ${yearBack.get(Calendar.YEAR) % 100}"
        waitFor("$title after paging a year back") {
            // Each poll scrolls up one screen height, until a bound month carries the title.
            rv.scrollBy(0, -rv.height)
            texts(rv).contains(title)
        }

        // A tapped day is drawn selected; a tap on an empty cell clears it, and the month is drawn again.
        val month = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<MonthCalendarView>(R.id.days) }
            .first { it.isShown && it.offsetFirst > 0 && it.list.first().enabled }
        // Rows are the ceiling of (offset + days) / 7. With offset 3 and 31 days, (3 + 31 + 6) / 7
        // = 5.71 truncates to 5 rows, so rowHeight is a fifth of the view's height.
        val rowHeight = month.height / ((month.offsetFirst + month.list.size + 6) / 7f).toInt()
        // The middle of column offsetFirst in the first row, which is where the month's first day
        // is drawn.
        tap(month, (month.offsetFirst + 0.5f) * month.width / 7, rowHeight / 2f)
        assertTrue(month.list.first().current)
        shadowOf(month).clearWasInvalidated()
        // width / 14 is the middle of column 0. Because offsetFirst is above 0, that cell in the
        // first row is empty.
        tap(month, month.width / 14f, rowHeight / 2f)
        assertTrue(month.list.none { it.current } && shadowOf(month).wasInvalidated())
    }
}
