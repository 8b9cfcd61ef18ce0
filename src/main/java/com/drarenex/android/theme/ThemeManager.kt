/*
 * A process-wide entry point over one ThemeManagerController, passing it skin and mode changes,
 * current-theme queries and icon switching. init must run first, since every other member reads
 * the lateinit controller and throws until it is set.
 */
package com.drarenex.android.theme

import android.content.Context
import kotlinx.coroutines.channels.BroadcastChannel

object ThemeManager {
    private lateinit var themeManagerController: ThemeManagerController

    fun init(initialSkin: Skin, context: Context) {
        // Later init calls are ignored, so the first skin and context passed win.
        if (!::themeManagerController.isInitialized)
            themeManagerController = ThemeManagerController(initialSkin, context)
    }

    fun setTheme(skin: Skin) {
        themeManagerController.setTheme(skin = skin)
    }

    fun setThemeMode(themeMode: ThemeMode) {
        themeManagerController.setTheme(themeMode = themeMode)
    }

    val theme: Theme
        get() = themeManagerController.getCurrentTheme()

    val themeObserver: BroadcastChannel<Theme>
        get() = themeManagerController.themeObserver

    val currentSkin: Skin
        get() = themeManagerController.currentSkin

    fun getCurrentThemeMode():ThemeMode{
        return themeManagerController.currentMode
    }

    val skinGradients: Map<Skin, IntArray>
        get() = themeManagerController.gradients

    fun applyIcon() {
        themeManagerController.applyIcon()
    }


}
