package com.drarenex.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app as a user meets it, from the launched MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : LaunchedApp() {

    @Test
    fun firstStartGoesFromHelloThroughOnboardingToTheStoriesTabShowingTheName() = onboard("Mira")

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

    @Test
    fun aLaterStartWithAUserOnTheDeviceGoesStraightToTheMainScreen() {
        onboard("Mira")
        controller.pause().stop()
        val again = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("main screen on the later start") {
            (again.supportFragmentManager.fragments.firstOrNull { it is androidx.navigation.fragment.NavHostFragment })
                ?.childFragmentManager?.primaryNavigationFragment is com.drarenex.android.main_screen.MainScreenFragment
        }
    }
}
