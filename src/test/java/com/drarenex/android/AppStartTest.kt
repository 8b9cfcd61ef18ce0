/*
 * Drives the launched app as a user would, through LaunchedApp's waits and clicks against the stub
 * server. The first test walks first-start onboarding, going forward to the name step and back,
 * and reads the launcher entries before and after a colour is chosen. It then stops the activity
 * and builds a second MainActivity to see a stored user go straight to the main screen. The second
 * test makes an account on the server and signs in first with a wrong password, then with the
 * right one.
 */
package com.drarenex.android

import android.view.View
import com.drarenex.android.hello_screen.HelloScreenFragment
import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenFragment
import com.drarenex.android.onboarding_screen.name.NameScreenFragment
import com.drarenex.android.theme.Skin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app as a user meets it, from the launched MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : LaunchedApp() {

    @Test
    fun firstStartGoesThroughOnboardingToTheStoriesTabWithTheColoursLauncherEntryAndALaterStartStraightToMain() {
        // Before any choice the launcher lists the GREEN entry alone; after PURPLE is chosen it
        // lists only the PURPLE one.
        assertEquals(listOf("com.drarenex.android.MainActivityGREEN"), launcherEntries())
        val onboarding = R.id.nav_host_fragment_onboarding
        waitFor("hello screen") { top() is HelloScreenFragment }
        click(top(), R.id.primary)
        // To the name step and back: the colour step shows again.
        waitFor("colour picker") { top(onboarding) is ColorPickerScreenFragment }
        click(top(onboarding), R.id.next)
        waitFor("name screen") { top(onboarding) is NameScreenFragment }
        click(top(onboarding), R.id.back)
        // The colour step counts as shown again only once its content has faded fully in (alpha
        // 1), not merely when it is on top again.
        waitFor("colour picker shown") { (top(onboarding) as? ColorPickerScreenFragment)?.view?.findViewById<View>(R.id.content)?.alpha == 1f }
        chooseColourAndName("Mira", Skin.PURPLE)
        assertEquals(listOf("com.drarenex.android.MainActivityPURPLE"), launcherEntries())

        // A later start with the user on the device goes straight to the main screen.
        controller.pause().stop()
        // A second activity of its own, while controller still holds the first, so the check reads
        // this activity's nav host directly rather than through top().
        val again = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("main screen on the later start") {
            (again.supportFragmentManager.fragments.firstOrNull { it is androidx.navigation.fragment.NavHostFragment })
                ?.childFragmentManager?.primaryNavigationFragment is com.drarenex.android.main_screen.MainScreenFragment
        }
    }

    @Test
    fun aWrongPasswordShowsTheErrorBannerAndTheRightOneGoesToTheStoriesTab() {
        createAccount("nora@example.org", "right-one")
        openLogin("nora@example.org", "wrong-one")
        // The error is read from the banner's visible texts; texts() skips any view that is not
        // VISIBLE.
        waitFor("error banner") { texts(banner()).contains("The e-mail or password is wrong.") }
        // The login form stays on top after the error, so its password field is refilled in place.
        type(top(R.id.nav_host_fragment_login), R.id.password, "right-one")
        click(top(R.id.nav_host_fragment_login), R.id.signIn)
        waitForStories("Nora")
    }
}
