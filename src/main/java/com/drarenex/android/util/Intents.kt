/*
 * Context helpers that start other apps: they open a link, open the store page with a web
 * fallback, share an invite text, and give a short vibration. Each started intent carries
 * FLAG_ACTIVITY_NEW_TASK, so these helpers can be called with an application context.
 */
package com.drarenex.android.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.drarenex.android.R

/**
 * Does nothing when no app can open the address.
 */
fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Opens the app's store page, in the browser when no store app is installed.
 */
fun Context.openStore() {
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: ActivityNotFoundException) {
        // The fallback goes through openUrl, so a device with neither a store app nor a browser
        // gets no reaction at all.
        openUrl(storeUrl())
    }
}

fun Context.openShareInvite() {
    // The string resource takes two arguments, the app name first and the store link second.
    val text = getString(R.string.share_invite_text, getString(R.string.app_name), storeUrl())
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * A short haptic tick; duration in milliseconds.
 */
fun Context.vibrate(duration: Long = 20L) {
    // A context without a vibrator service makes this a silent no-op.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // API 26 and later use a one-shot VibrationEffect at the default amplitude; older releases
    // take only the duration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(duration)
    }
}

/**
 * This web link serves as the openStore fallback and as the link in the invite text.
 */
private fun Context.storeUrl() = "https://play.google.com/store/apps/details?id=$packageName"
