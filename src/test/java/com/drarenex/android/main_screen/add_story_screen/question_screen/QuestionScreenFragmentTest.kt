package com.drarenex.android.main_screen.add_story_screen.question_screen

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.drarenex.android.R
import com.drarenex.android.main_screen.add_story_screen.communication.AddStorySharedViewModel
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.theme.Skin
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.payments.PaymentsUIEntry
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.domain.question.Question
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionScreenFragmentTest {

    /** Hosts the screen and injects it, as the app's injector would. */
    class Host : Fragment(), HasAndroidInjector {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CONTAINER }

        override fun androidInjector() = AndroidInjector<Any> {
            (it as QuestionScreenFragment).prefsManager = PrefsManager(requireContext())
        }
    }

    @Test
    fun bonusQuestionsOpenThePaywallForNonPremiumUser() {
        val app = RuntimeEnvironment.getApplication()
        ThemeManager.init(Skin.GREEN, app)
        PrefsManager(app).setIsPremium(false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(AddStorySharedViewModel::class.java).getStorySave().apply {
            question = Question(1, "What made you smile?")
            additionalQuestions = listOf(Question(2, "Who did you meet?"))
        }
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val screen = QuestionScreenFragment()
        host.childFragmentManager.beginTransaction().add(CONTAINER, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val shown = mutableListOf<PaymentsUIEntry>()
        ViewModelProvider(activity).get(SharedMainScreenViewModel::class.java).showPaymentScreen.observeForever { it?.let(shown::add) }

        screen.requireView().findViewById<View>(R.id.more).performClick()

        assertEquals(listOf(PaymentsUIEntry.MoreQuestions), shown)
    }

    companion object {
        private val CONTAINER = View.generateViewId()
    }
}
