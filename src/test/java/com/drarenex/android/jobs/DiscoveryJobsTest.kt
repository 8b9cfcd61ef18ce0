/*
 * Runs the discovery tab's features under Robolectric for a signed-in account: the quiz taken
 * twice, the gratitude journal written, listed, opened, shared and deleted, and a mandala
 * coloured, shared and reloaded, along with the paywall for a free user. openDiscovery sets up the
 * account on the stub server, made premium when asked, then opens the tab. Each feature runs in
 * its own nav host, whose top fragment every wait checks. NATIVE graphics mode lets centreColour
 * read real pixels from the drawing view's bitmap.
 */
package com.drarenex.android.jobs

import android.content.Intent
import android.net.Uri
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.LaunchedApp
import com.drarenex.android.R
import com.drarenex.android.dialog_screen.DialogScreenFragment
import com.drarenex.android.main_screen.features.DiscoveryScreenFragment
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesFragment
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailFragment
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainFragment
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartFragment
import com.drarenex.android.main_screen.features.gratitude.success.FeatureGratitudeSuccesFragment
import com.drarenex.android.main_screen.features.mandala.finish.FeatureMandalaFinishFragment
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainFragment
import com.drarenex.android.main_screen.features.mandala.onboarding.FeatureMandalaOnboardFragment
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartFragment
import com.drarenex.android.main_screen.features.mandala.view.vector.VectorDrawView
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListFragment
import com.drarenex.android.main_screen.features.quiz_test.result.FeatureQuizResultFragment
import com.drarenex.android.main_screen.features.quiz_test.start.FeatureQuizTestStartFragment
import com.drarenex.data.local.prefs.PrefsManager
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The discovery tab's features as a signed-in user reaches them: main host -> discovery tab -> a card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoveryJobsTest : LaunchedApp() {

    /**
     * Each feature screen sits in its own nav host; these ids select which host's top fragment a
     * check reads.
     */
    private val quizHost = R.id.nav_host_fragment_quiz_test
    private val gratitudeHost = R.id.nav_host_fragment_gratitude
    private val mandalaHost = R.id.nav_host_fragment_mandala

    init {
        // JUnit makes a new instance for each test, so this runs before every test.
        forgetFileProviderRoots()
    }

    /** The journal editor's line inputs. */
    private fun inputs(): List<EditText> = list(gratitudeHost, R.id.rv).let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<EditText>(R.id.input) }
    }

    /** Signs in a new account (made premium on the server first if [premium]) and opens the discovery tab. */
    private fun openDiscovery(email: String, premium: Boolean = false) {
        createAccount(email, "secret-1")
        // Premium is granted on the server between account creation and login, so the app picks it
        // up when it signs in.
        if (premium) server.grantPremium(email)
        openLogin(email, "secret-1")
        waitForStories("Nora")
        click(top(), R.id.discoveryTab)
        waitFor("discovery cards") {
            top(R.id.nav_host_fragment_main) is DiscoveryScreenFragment &&
                texts(top(R.id.nav_host_fragment_main)!!.view).contains("How calm are you?")
        }
        // The app's prefs must report premium before a card is opened, so premium features are not
        // refused because the flag arrives late.
        if (premium) waitFor("premium from the server") { PrefsManager(activity).isPremium() }
    }

    /** Taps the discovery card titled [title]. */
    private fun openCard(title: String) =
        row(list(R.id.nav_host_fragment_main, R.id.rv), title).findViewById<View>(R.id.container).performClick()

    /** The row of a list that shows [text], scrolled to as a user would. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        waitFor("row '$text'") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
            // When the text is not among the laid-out rows, the list scrolls down half its height
            // and the next check looks again.
            if (found == null) list.scrollBy(0, list.height / 2)
            found != null
        }
        // found is set by the last successful check, so the non-null assertion holds once the wait
        // has passed.
        return found!!
    }

    /**
     * Finds the list in whatever screen is currently on top of the given host.
     */
    private fun list(hostId: Int, listId: Int) = top(hostId)!!.requireView().findViewById<RecyclerView>(listId)

    /** What the stub server answers the account to a GET of [path]. */
    private fun serverGet(email: String, path: String) = serverCall("GET", path, token = serverToken(email, "secret-1"))

    @Test
    fun quizFromItsCardToTheResult() {
        // The account is not premium, so the quiz counts as a free feature.
        openDiscovery("quiz@example.org")
        // Taken twice with other answers: two result classes, the best one too.
        for ((answer, result) in listOf("Fully disagree" to "Stress is running your days. Short daily notes can help you find calm.",
            "Fully agree" to "You are remarkably calm. Keep your habits.")) {
            // After the first run's close, the discovery tab must be back before the card is
            // opened again.
            waitFor("discovery cards") { top(R.id.nav_host_fragment_main) is DiscoveryScreenFragment }
            openCard("How calm are you?")
            waitFor("quiz intro") { top(quizHost) is FeatureQuizTestStartFragment && texts(top(quizHost)!!.view).contains("Say how much each statement fits you.") }
            click(top(quizHost), R.id.start)
            for (question in listOf("I fall asleep easily.", "Small setbacks do not spoil my day.", "I take breaks when I need them.",
                "I rarely worry about tomorrow.", "I notice when I am tense.")) {
                waitFor("question '$question'") { top(quizHost) is FeatureQuizTestMainListFragment && texts(top(quizHost)!!.view).contains(question) }
                // The result button, hidden until the last answer, takes no tap before.
                if (question == "I fall asleep easily.") tap(top(quizHost)!!.requireView().findViewById(R.id.getResult))
                row(list(quizHost, R.id.list), answer).findViewById<View>(R.id.itemAnswerList).performClick()
                // The idle gives each answer a second to move the quiz on before the next question
                // is awaited.
                idle(1000)
            }
            click(top(quizHost), R.id.getResult)
            waitFor("quiz result") { top(quizHost) is FeatureQuizResultFragment && texts(top(quizHost)!!.view).contains(result) }
            click(top(quizHost), R.id.close)
        }
        // Five questions each run: all "Fully disagree" are recorded as 0s and all "Fully agree"
        // as 3s, one record per run.
        assertEquals(listOf("[0,0,0,0,0]", "[3,3,3,3,3]"), server.records("quizAnswers").map { JsonParser.parseString(it).asJsonObject["answer"].toString() })
    }

    @Test
    fun gratitudeJournalWrittenListedOpenedSharedAndDeleted() {
        openDiscovery("grateful@example.org", premium = true)
        openCard("Gratitude journal")
        waitFor("journal start") { top(gratitudeHost) is FeatureGratitudeStartFragment && texts(top(gratitudeHost)!!.view).contains("Start") }
        click(top(gratitudeHost), R.id.start)

        // At least three line inputs must be laid out; zip then fills only as many inputs as there
        // are lines.
        waitFor("three lines to write") { top(gratitudeHost) is FeatureGratitudeMainFragment && inputs().size >= 3 }
        val lines = listOf("Sunny morning", "Tea with Ana", "Read chapter 3. Loved it")
        inputs().zip(lines).forEach { (input, text) ->
            input.requestFocus()
            // Focusing before the append and clearing focus after it edits each line the way a
            // user's typing would.
            input.append(text)
            input.clearFocus()
        }
        click(top(gratitudeHost), R.id.action)
        waitFor("thank-you screen") { top(gratitudeHost) is FeatureGratitudeSuccesFragment }
        // The server's journal must hold the three lines in the order they were written.
        assertTrue(serverGet("grateful@example.org", "gratitude-journals.json").contains(""""texts":["Sunny morning","Tea with Ana","Read chapter 3. Loved it"]"""))
        click(top(gratitudeHost), R.id.action)

        // shown() makes the wait last until the start screen has faded in and shows today's entry.
        waitFor("start with today's entry") { top(gratitudeHost) is FeatureGratitudeStartFragment && shown(gratitudeHost) && texts(top(gratitudeHost)!!.view).contains("Edit today's entry") }
        click(top(gratitudeHost), R.id.entries)
        // Entries in the history are listed with a numbered first line, such as "1. Sunny
        // morning".
        waitFor("history") { top(gratitudeHost) is FeatureGratitudeEntriesFragment && texts(top(gratitudeHost)!!.view).contains("1. Sunny morning") }
        row(list(gratitudeHost, R.id.rv), "1. Sunny morning").performClick()
        waitFor("entry detail") { top(gratitudeHost) is FeatureGratitudeEntryDetailFragment && texts(top(gratitudeHost)!!.view).containsAll(lines.mapIndexed { i, t -> "${i + 1}. $t" }) }

        click(top(gratitudeHost), R.id.share)
        // The share sheet is a chooser whose EXTRA_INTENT holds the actual send intent.
        waitFor("share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        // The image is shared through the app's file provider authority.
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.toString().startsWith("content://com.drarenex.android.fileprovider/"))

        tap(top(gratitudeHost), R.id.delete)
        waitFor("delete dialog") { top(gratitudeHost)!!.childFragmentManager.fragments.any { it is DialogScreenFragment } }
        click(top(gratitudeHost)!!.childFragmentManager.fragments.first { it is DialogScreenFragment }, R.id.actionRight)
        waitFor("start without entries") {
            top(gratitudeHost) is FeatureGratitudeStartFragment && !texts(top(gratitudeHost)!!.view).contains("Edit today's entry")
        }
        // After the delete, the server must return an empty list of journals.
        assertEquals("[]", serverGet("grateful@example.org", "gratitude-journals.json"))
    }

    /** Whether the screen on top of the host shows its content (faded in). */
    private fun shown(hostId: Int) = top(hostId)?.view?.findViewById<View>(R.id.content)?.alpha == 1f

    /** The colour the drawing screen shows at the centre of the mandala. */
    private fun centreColour(): Int = top(mandalaHost)!!.requireView().findViewById<VectorDrawView>(R.id.iv).getSnapBitmap()
        .let { it.getPixel(it.width / 2, it.height / 2) }

    private fun openFirstMandala() {
        // Waits for the list to be shown with more than one child, then clicks child 1, the second
        // laid-out row.
        waitFor("mandala list") { top(mandalaHost) is FeatureMandalaStartFragment && shown(mandalaHost) && list(mandalaHost, R.id.rv).childCount > 1 }
        list(mandalaHost, R.id.rv).getChildAt(1).performClick()
    }

    @Test
    fun mandalaChosenOnboardedColouredSharedAndReloaded() {
        openDiscovery("colour@example.org", premium = true)
        openCard("Mandala")
        openFirstMandala()
        waitFor("onboarding") { top(mandalaHost) is FeatureMandalaOnboardFragment }
        click(top(mandalaHost), R.id.action)

        // The drawing counts as loaded once its progress view is GONE.
        waitFor("drawing") { top(mandalaHost) is FeatureMandalaMainFragment && top(mandalaHost)!!.requireView().findViewById<View>(R.id.progressView).visibility == View.GONE }
        val screen = top(mandalaHost)!!.requireView()
        // The darkest shade of the colour strip, then the small circle in the middle of the picture.
        val grades = screen.findViewById<View>(R.id.gradesView)
        // 26 dp in pixels; at density 2 that is 52, so the tap lands at (52, 52) on the grades
        // strip.
        val cell = 26 * grades.resources.displayMetrics.density
        tap(grades, cell, cell)
        val iv = screen.findViewById<VectorDrawView>(R.id.iv)
        // x is half the drawing's width and y uses its width as well, measured on the main view.
        tap(screen.findViewById(R.id.main), iv.width / 2f, iv.width.toFloat())
        // The idle gives the fill time to render before the centre pixel is read.
        idle(300)
        val colour = centreColour()
        assertNotEquals(Color.WHITE, colour)
        // The colouring must also reach the server, where the mandala is marked as started.
        waitFor("colouring on the server") { serverGet("colour@example.org", "user-mandalas.json").contains("\"isStarted\":true") }

        click(top(mandalaHost), R.id.done)
        waitFor("finish screen") { top(mandalaHost) is FeatureMandalaFinishFragment }
        click(top(mandalaHost), R.id.share)
        waitFor("share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.toString().startsWith("content://com.drarenex.android.fileprovider/"))
        click(top(mandalaHost), R.id.action)

        // Back on the list; the mandala opens straight into the drawing (onboarding was seen) with its colouring.
        openFirstMandala()
        // On reopening, no onboarding is expected; the drawing must load directly.
        waitFor("drawing again") { top(mandalaHost) is FeatureMandalaMainFragment && top(mandalaHost)!!.requireView().findViewById<View>(R.id.progressView).visibility == View.GONE }
        idle(300)
        // The reloaded centre colour must match the one coloured before.
        assertEquals(colour, centreColour())
    }

    @Test
    fun freeUserIsSentToThePaywall() {
        openDiscovery("free@example.org")
        openCard("Mandala")
        openFirstMandala()
        // For a free account, opening a mandala must show the paywall.
        waitFor("paywall") { paywall() != null }
        // The mandala list stays on top; no drawing screen is opened.
        assertTrue(top(mandalaHost) is FeatureMandalaStartFragment)
    }
}
