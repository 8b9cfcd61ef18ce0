/*
 * Builds PaymentSettings from Firebase Remote Config by following a chain of keys. The
 * payment_settings JSON names one config per screen, and each of those configs names the key that
 * holds that screen's JSON.
 */
package com.drarenex.android.util.payments

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.drarenex.android.util.payments.parser.PaymentScreenConfig
import com.drarenex.android.util.payments.parser.PaymentSettingsConfig
import com.drarenex.domain.payment_settings.model.PaymentScreen
import com.drarenex.domain.payment_settings.model.PaymentSettings

// Each config value holds the remote config key of the next JSON to read.
fun FirebaseRemoteConfig.parsePaymentConfig(): PaymentSettings {
    val gson = Gson()
    // Gson returns null for an empty string, so a missing key makes the next property access throw
    // a NullPointerException.
    val settingsConfig = gson.fromJson(getString("payment_settings"), PaymentSettingsConfig::class.java)
    val discoveryConfig = gson.fromJson(getString(settingsConfig.discovery), PaymentScreenConfig::class.java)
    val moreQuestionsConfig = gson.fromJson(getString(settingsConfig.moreQuestion), PaymentScreenConfig::class.java)
    val discoveryScreen = gson.fromJson(getString(discoveryConfig.entry), PaymentScreen::class.java)
    // Both keys are stored on the parsed screen, recording which config entries it was read from.
    discoveryScreen.key = settingsConfig.discovery
    discoveryScreen.entryKey = discoveryConfig.entry

    // This repeats the same two-level lookup used for the discovery screen.
    val moreQuestionsScreen = gson.fromJson(getString(moreQuestionsConfig.entry), PaymentScreen::class.java)
    moreQuestionsScreen.key = settingsConfig.moreQuestion
    moreQuestionsScreen.entryKey = moreQuestionsConfig.entry

    return PaymentSettings(discoveryScreen, moreQuestionsScreen)
}
