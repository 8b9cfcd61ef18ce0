package com.drarenex.android

import com.drarenex.android.theme.Skin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app as a user meets it, from the launched MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : LaunchedApp() {

    @Test
    fun firstStartGoesFromHelloThroughOnboardingToTheStoriesTabShowingTheNameAndTheColoursLauncherEntry() {
        assertEquals(listOf("com.drarenex.android.MainActivityGREEN"), launcherEntries())
        onboard("Mira", Skin.PURPLE)
        assertEquals(listOf("com.drarenex.android.MainActivityPURPLE"), launcherEntries())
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
