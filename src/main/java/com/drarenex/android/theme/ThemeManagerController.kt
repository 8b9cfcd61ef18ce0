/*
 * Tracks the selected skin and mode, stores them through ThemePrefs, and sends the active Theme to
 * a conflated channel on the main dispatcher at construction and after each change. A skin's light
 * and dark palettes are built the first time that skin is requested and kept in an EnumMap. The
 * basic color arrays and gradients are read from resources once. The controller also toggles
 * per-skin launcher components so that only the current skin's icon is enabled.
 */
package com.drarenex.android.theme

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.drarenex.android.R
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class ThemeManagerController(initSkin: Skin, val context: Context) {

    /**
     * Cache of built DualThemes: getAndFill adds a skin the first time it is requested, and it is
     * never rebuilt after that.
     */
    private val themes = EnumMap<Skin, DualTheme>(Skin::class.java)
    /**
     * Supplies the starting skin and mode read below and is the store setTheme writes to; it
     * receives initSkin and LIGHT at construction.
     */
    private val themePrefs = ThemePrefs(context, initSkin, ThemeMode.LIGHT)
    var currentMode = themePrefs.getThemeMode()
    /**
     * Conflated, so a subscriber sees only the latest Theme sent, including one sent before it
     * subscribed.
     */
    val themeObserver = ConflatedBroadcastChannel<Theme>()

    var currentSkin = themePrefs.getSkin()

    /**
     * Shared by every skin's light Theme; the order must match BasicColor, e.g. index 4 is MAINBG
     * from mainBgLight.
     */
    private val lightBasicColors by lazy {
        intArrayOf(
            context.getColor(R.color.whiteLight),
            context.getColor(R.color.blackLight),
            context.getColor(R.color.grey1Light),
            context.getColor(R.color.surfaceLight),
            context.getColor(R.color.mainBgLight),
            context.getColor(R.color.overlayLightLight),
            context.getColor(R.color.overlayDarkLight)
        )
    }

    /**
     * Dark counterpart of lightBasicColors, in the same seven-slot order.
     */
    private val darkBasicColors by lazy {
        intArrayOf(
            context.getColor(R.color.whiteDark),
            context.getColor(R.color.blackDark),
            context.getColor(R.color.grey1Dark),
            context.getColor(R.color.surfaceDark),
            context.getColor(R.color.mainBgDark),
            context.getColor(R.color.overlayLightDark),
            context.getColor(R.color.overlayDarkDark)
        )
    }

    /**
     * Two gradient stops per skin, the same colors chooseTheme puts in each Theme's gradientBg;
     * exposed as ThemeManager.skinGradients.
     */
    val gradients by lazy {
        EnumMap(
            mapOf(
                Pair(
                    Skin.GREEN, intArrayOf(
                        context.getColor(R.color.greenGradientBg1),
                        context.getColor(R.color.greenGradientBg2)
                    )
                ),
                Pair(
                    Skin.BLUE, intArrayOf(
                        context.getColor(R.color.blueGradientBg1),
                        context.getColor(R.color.blueGradientBg2)
                    )
                ),
                Pair(
                    Skin.ORANGE, intArrayOf(
                        context.getColor(R.color.orangeGradientBg1),
                        context.getColor(R.color.orangeGradientBg2)
                    )
                ),
                Pair(
                    Skin.PURPLE, intArrayOf(
                        context.getColor(R.color.purpleGradientBg1),
                        context.getColor(R.color.purpleGradientBg2)
                    )
                )
            )
        )
    }

    init {
        // Publishes the starting theme on the main thread; because the channel keeps the latest
        // value, observers that subscribe later still receive it.
        GlobalScope.launch(Dispatchers.Main) {
            themeObserver.send(getCurrentTheme())
        }
    }

    /**
     * Either argument may be omitted to keep its current value, which is how ThemeManager changes
     * the skin or the mode alone. A call matching both current values returns early, and then
     * nothing is saved or sent. Otherwise both values are saved, even when only one of them
     * changed.
     */
    fun setTheme(skin: Skin = currentSkin, themeMode: ThemeMode = currentMode) {
        if (skin == currentSkin && themeMode == currentMode) return
        currentSkin = skin
        currentMode = themeMode
        themePrefs.saveSkin(skin)
        themePrefs.saveThemeMode(themeMode)

        // Each change sends from a new main-dispatcher coroutine; with conflation, two quick
        // changes may reach a slow subscriber as only the later theme.
        GlobalScope.launch(Dispatchers.Main) {
            themeObserver.send(getCurrentTheme())
        }
    }

    /**
     * setTheme does not switch the icon, so callers must invoke this separately to bring the
     * launcher icon in line with currentSkin.
     */
    fun applyIcon() {
        chooseIcon(currentSkin)
    }

    /**
     * getOrPut builds a skin's DualTheme only on the first request and returns the cached one
     * after that.
     */
    private fun getAndFill(skin: Skin): DualTheme {
        return themes.getOrPut(skin) { chooseTheme(skin) }
    }

    /**
     * Example: skin BLUE in mode DARK returns the BLUE DualTheme's darkTheme; any mode other than
     * LIGHT selects the dark theme.
     */
    fun getCurrentTheme(): Theme {
        val dual = getAndFill(currentSkin)
        return if (currentMode == ThemeMode.LIGHT) dual.lightTheme else dual.darkTheme
    }

    // Enables the launcher component of the chosen skin and disables the others
    private fun chooseIcon(skin: Skin) {
        val packageManager = context.packageManager
        // Every skin's component is set on each call, with DONT_KILL_APP keeping the process
        // running, so only the chosen one ends up enabled whatever the earlier state.
        for (icon in Skin.values()) {
            val newState =
                if (icon === skin) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            // Targets "com.drarenex.android" plus MainActivity's class name and the skin, such
            // as MainActivity's name + "GREEN"; the package must match the app's.
            packageManager.setComponentEnabledSetting(
                ComponentName(
                    "com.drarenex.android",
                    "com.drarenex.android.MainActivity" + icon.name
                ), newState,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * A skin's light and dark Themes share the background and gradient colors and differ only in
     * the basic colors array, and those arrays are shared instances across all skins.
     */
    private fun chooseTheme(skin: Skin): DualTheme {
        // The when is exhaustive over Skin, so a new skin needs a branch here, an entry in
        // gradients and a matching launcher component.
        return when (skin) {
            Skin.GREEN -> {
                DualTheme(
                    Theme(
                        context.getColor(R.color.greenColorBg),
                        intArrayOf(
                            context.getColor(R.color.greenGradientBg1),
                            context.getColor(R.color.greenGradientBg2)
                        ),
                        lightBasicColors
                    ),
                    Theme(
                        context.getColor(R.color.greenColorBg),
                        intArrayOf(
                            context.getColor(R.color.greenGradientBg1),
                            context.getColor(R.color.greenGradientBg2)
                        ),
                        darkBasicColors
                    )
                )
            }
            Skin.BLUE -> {
                DualTheme(
                    Theme(
                        context.getColor(R.color.blueColorBg),
                        intArrayOf(
                            context.getColor(R.color.blueGradientBg1),
                            context.getColor(R.color.blueGradientBg2)
                        ),
                        lightBasicColors
                    ),
                    Theme(
                        context.getColor(R.color.blueColorBg),
                        intArrayOf(
                            context.getColor(R.color.blueGradientBg1),
                            context.getColor(R.color.blueGradientBg2)
                        ),
                        darkBasicColors
                    )
                )
            }
            Skin.ORANGE -> {
                DualTheme(
                    Theme(
                        context.getColor(R.color.orangeColorBg),
                        intArrayOf(
                            context.getColor(R.color.orangeGradientBg1),
                            context.getColor(R.color.orangeGradientBg2)
                        ),
                        lightBasicColors
                    ),
                    Theme(
                        context.getColor(R.color.orangeColorBg),
                        intArrayOf(
                            context.getColor(R.color.orangeGradientBg1),
                            context.getColor(R.color.orangeGradientBg2)
                        ),
                        darkBasicColors
                    )
                )
            }
            Skin.PURPLE -> {
                DualTheme(
                    Theme(
                        context.getColor(R.color.purpleColorBg),
                        intArrayOf(
                            context.getColor(R.color.purpleGradientBg1),
                            context.getColor(R.color.purpleGradientBg2)
                        ),
                        lightBasicColors
                    ),
                    Theme(
                        context.getColor(R.color.purpleColorBg),
                        intArrayOf(
                            context.getColor(R.color.purpleGradientBg1),
                            context.getColor(R.color.purpleGradientBg2)
                        ),
                        darkBasicColors
                    )
                )
            }
        }
    }
}
