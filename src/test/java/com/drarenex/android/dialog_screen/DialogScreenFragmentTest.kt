package com.drarenex.android.dialog_screen

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drarenex.android.R
import com.drarenex.android.theme.Skin
import com.drarenex.android.theme.ThemeManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogScreenFragmentTest {

    class Host : Fragment(), DialogScreenListener {
        val calls = mutableListOf<String>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CONTAINER }

        override fun actionLeft(tag: String) {
            calls.add("left $tag")
        }

        override fun actionRight(tag: String) {
            calls.add("right $tag")
        }
    }

    private fun showAndTap(host: Host, tag: String, button: Int) {
        val dialog = DialogScreenFragment.newInstance(DialogScreenData(tag, "Leave?", "Changes are lost", "Stay", "Leave"))
        host.childFragmentManager.beginTransaction().add(CONTAINER, dialog).commitNowAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        dialog.requireView().findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(host.childFragmentManager.findFragmentById(CONTAINER))
    }

    @Test
    fun bothButtonsCallTheirActionAndClose() {
        ThemeManager.init(Skin.GREEN, RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        showAndTap(host, "exit_dialog", R.id.actionLeft)
        showAndTap(host, "delete_dialog", R.id.actionRight)

        assertEquals(listOf("left exit_dialog", "right delete_dialog"), host.calls)
    }

    companion object {
        private val CONTAINER = View.generateViewId()
    }
}
