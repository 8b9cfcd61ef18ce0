package com.drarenex.android

import android.view.View
import com.drarenex.android.hello_screen.HelloScreenFragment
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenFragment
import com.drarenex.android.onboarding_screen.name.NameScreenFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app as a user meets it, from the launched MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : LaunchedApp() {

    @Test
    fun firstStartGoesFromHelloThroughOnboardingToTheStoriesTabShowingTheName() {
        val onboarding = R.id.nav_host_fragment_onboarding
        waitFor("hello screen") { top() is HelloScreenFragment }
        click(top(), R.id.primary)
        // To the name step, back to the colour step (shown again), and to the name step again.
        repeat(2) {
            waitFor("colour picker shown") { (top(onboarding) as? ColorPickerScreenFragment)?.view?.findViewById<View>(R.id.content)?.alpha == 1f }
            click(top(onboarding), R.id.next)
            waitFor("name screen") { top(onboarding) is NameScreenFragment }
            if (it == 0) click(top(onboarding), R.id.back)
        }
        type(top(onboarding), R.id.nameEt, "Mira")
        click(top(onboarding), R.id.next)
        waitForStories("Mira")
    }

    @Test
    fun loginFromHelloGoesToTheStoriesTab() {
        createAccount("lena@example.org", "secret-1")
        openLogin("lena@example.org", "secret-1")
        waitForStories("Nora")
    }

    @Test
    fun aWrongPasswordShowsTheErrorBanner() {
        createAccount("nora@example.org", "right-one")
        openLogin("nora@example.org", "wrong-one")
        waitFor("error banner") { texts(banner()).contains("The e-mail or password is wrong.") }
    }
}
