/*
 * Keeps the app's one-time flags, passcode setting and premium state as booleans in a private
 * SharedPreferences file, and the app injects a single instance of it. Each setter writes with
 * apply(), so later reads through the same instance see the change at once while the disk write
 * runs in the background. A missing key reads as false.
 */
package com.drarenex.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefsManager @Inject constructor(context: Context) {
    /**
     * The file opens on first use, so building the manager does not touch storage.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            PREFS,
            Context.MODE_PRIVATE
        )
    }

    companion object {
        private const val PREFS = "app_prefs"
    }

    fun setFirstStoryAdded() {
        prefs.edit().putBoolean("first_story_added", true).apply()
    }

    fun isFirstStoryAdded(): Boolean {
        return prefs.getBoolean("first_story_added", false)
    }

    fun setFirstPopuShown() {
        prefs.edit().putBoolean("first_popup_shown", true).apply()
    }

    fun isFirstPopuShown(): Boolean {
        return prefs.getBoolean("first_popup_shown", false)
    }

    fun isPasscodeEnabled(): Boolean {
        return prefs.getBoolean("passcode", false)
    }

    fun setPasscodeEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("passcode", enabled).apply()
    }

    /**
     * Each feedback type has its own flag, so type 2 uses the key feedback2.
     */
    fun isFeedbackShown(type: Int): Boolean {
        return prefs.getBoolean("feedback$type", false)
    }

    fun setFeedbackShown(type: Int) {
        prefs.edit().putBoolean("feedback$type", true).apply()
    }

    fun setFullStoryAdded() {
        prefs.edit().putBoolean("full_story_added", true).apply()
    }

    fun setMorningMotivationShown() {
        prefs.edit().putBoolean("morning_motivation_shown", true).apply()
    }

    /**
     * True only when feedback of this type has not been shown yet and both the full-story and
     * morning-motivation flags are set. For example, once setFeedbackShown(type) has run, this
     * stays false for that type.
     */
    fun isMustShowFeedback(type: Int): Boolean {
        return !isFeedbackShown(type) &&
                prefs.getBoolean("full_story_added", false) &&
                prefs.getBoolean("morning_motivation_shown", false)
    }

    fun isMandalaOnboardingShown(): Boolean {
        return prefs.getBoolean("mandala_onboarding", false)
    }

    fun setMandalaOnboardingShown() {
        prefs.edit().putBoolean("mandala_onboarding", true).apply()
    }

    fun setIsPremium(premium: Boolean) {
        prefs.edit().putBoolean("premium", premium).apply()
    }

    fun isPremium(): Boolean {
        return prefs.getBoolean("premium", false)
    }

    fun clearPremium() {
        prefs.edit().remove("premium").apply()
    }

    /**
     * Resets the listed flags to their false default. The per-type feedback flags and
     * mandala_onboarding are not removed, so they keep their values.
     */
    fun clear() {
        prefs.edit()
            .remove("first_story_added")
            .remove("first_popup_shown")
            .remove("full_story_added")
            .remove("morning_motivation_shown")
            .remove("passcode")
            .remove("premium")
            .apply()
    }
}
