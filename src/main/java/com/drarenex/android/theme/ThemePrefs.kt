/*
 * Saves the chosen skin and theme mode in a private preferences file, storing each enum by its
 * ordinal and falling back to the constructor defaults until a value is saved.
 */
package com.drarenex.android.theme

import android.content.Context
import android.content.SharedPreferences

class ThemePrefs(context: Context, private val initSkin: Skin, private val initThemeMode: ThemeMode) {
    private val prefs: SharedPreferences = context.getSharedPreferences(THEME_PREFS, Context.MODE_PRIVATE)

    fun saveSkin(skin: Skin) {
        prefs.edit().putInt(SKIN, skin.ordinal).apply()
    }

    /**
     * Saved values are ordinals, so reordering the Skin or ThemeMode constants changes what an
     * existing saved value means.
     */
    fun getSkin() = Skin.values()[prefs.getInt(SKIN, initSkin.ordinal)]

    fun saveThemeMode(themeMode: ThemeMode) {
        prefs.edit().putInt(THEME_MODE, themeMode.ordinal).apply()
    }

    fun getThemeMode() = ThemeMode.values()[prefs.getInt(THEME_MODE, initThemeMode.ordinal)]

    companion object {
        private const val THEME_PREFS = "theme_prefs"
        private const val SKIN = "skin"
        private const val THEME_MODE = "theme_mode"
    }
}
