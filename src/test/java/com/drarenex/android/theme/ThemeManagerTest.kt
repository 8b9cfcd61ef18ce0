/*
 * Checks ThemeManager in Robolectric. After init with the green skin, a subscription to its theme
 * channel gets the green theme, then one new theme for each skin or mode change. Each change is
 * followed by idling the main looper, so the emission lands before poll, which returns null rather
 * than waiting. The last asserts read fresh ThemePrefs to show that skin and mode were saved.
 */
package com.drarenex.android.theme

import android.app.Application
import android.os.Looper
import com.drarenex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeManagerTest {

    @Test
    fun switchesSkinAndModeAndTellsObservers() {
        val app = RuntimeEnvironment.getApplication()
        ThemeManager.init(Skin.GREEN, app)
        val observer = ThemeManager.themeObserver.openSubscription()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getColor(R.color.greenColorBg), observer.poll()!!.colorBg)

        ThemeManager.setTheme(Skin.BLUE)
        shadowOf(Looper.getMainLooper()).idle()
        val blue = observer.poll()
        assertNotNull(blue)
        assertEquals(app.getColor(R.color.blueColorBg), blue!!.colorBg)
        assertEquals(Skin.BLUE, ThemeManager.currentSkin)
        assertEquals(app.getColor(R.color.whiteLight), ThemeManager.theme.basicColors[BasicColor.WHITE.ordinal])

        ThemeManager.setThemeMode(ThemeMode.DARK)
        shadowOf(Looper.getMainLooper()).idle()
        val dark = observer.poll()!!
        // Dark mode keeps the skin's background colour but swaps the basic white for its dark
        // variant.
        assertEquals(app.getColor(R.color.blueColorBg), dark.colorBg)
        assertEquals(app.getColor(R.color.whiteDark), dark.basicColors[BasicColor.WHITE.ordinal])
        // The defaults given here are green and light, so reading DARK and BLUE shows the stored
        // values rather than the defaults.
        assertEquals(ThemeMode.DARK, ThemePrefs(app, Skin.GREEN, ThemeMode.LIGHT).getThemeMode())
        assertEquals(Skin.BLUE, ThemePrefs(app, Skin.GREEN, ThemeMode.LIGHT).getSkin())
    }
}
