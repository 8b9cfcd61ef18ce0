/*
 * Formats epoch-millisecond timestamps as date strings in the default locale, and turns them into
 * localized today, yesterday or N-days phrases. The relative helpers truncate both the current
 * time and the timestamp to local midnight with toDay before comparing them, so counts follow
 * calendar days rather than elapsed 24-hour spans.
 */
package com.drarenex.android.util

import android.content.Context
import com.drarenex.android.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Style is one of the DateFormat constants, such as SHORT or LONG, and defaults to MEDIUM.
 */
fun Long.format(style: Int = DateFormat.MEDIUM): String = DateFormat.getDateInstance(style).format(Date(this))

/**
 * The locale as a language tag, e.g. "en-US", as sent when an account is created.
 */
fun Locale.format(): String = toLanguageTag()

/**
 * Each of these helpers builds a new SimpleDateFormat per call, so no formatter instance is shared
 * between calls.
 */
fun Long.formatShort(): String = SimpleDateFormat("MMM, yyyy", Locale.getDefault()).format(Date(this))
fun Long.formatMedium(): String = SimpleDateFormat("d MMM, yyyy", Locale.getDefault()).format(Date(this))
fun Long.formatLong(): String = SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault()).format(Date(this))
fun Long.formatDay(): String = SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(Date(this))
fun Long.formatService(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(this))

fun Long.formatAgo(context: Context): String {
    val today = Calendar.getInstance().toDay()
    // Days count as calendar days between the local midnight of the timestamp and local midnight
    // today. For example, any moment yesterday gives 1, and any moment today gives 0.
    val day = Calendar.getInstance().apply { timeInMillis = this@formatAgo }.toDay()
    // Rounding absorbs daylight-saving shifts: a 23-hour gap between two midnights gives 0.958
    // days, which rounds to 1.
    val time = Math.round((today.timeInMillis - day.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble())
    // A timestamp in the future gives a negative count, which falls to the else branch.
    return when (time) {
        0L -> context.getString(R.string.add_story_date_today)
        1L -> context.getString(R.string.add_story_date_yesterday)
        else -> context.getString(R.string.add_story_date_days_ago, time)
    }
}

/**
 * Uses the same calendar-day count as formatAgo, but with the profile joined strings.
 */
fun Long.formatJoinedAgo(context: Context): String {
    val today = Calendar.getInstance().toDay()
    val day = Calendar.getInstance().apply { timeInMillis = this@formatJoinedAgo }.toDay()
    val time = Math.round((today.timeInMillis - day.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble())
    return when (time) {
        0L -> context.getString(R.string.profile_joined_today)
        1L -> context.getString(R.string.profile_joined_yesterday)
        else -> context.getString(R.string.profile_joined_for, time)
    }
}

/**
 * Changes the receiver in place and returns it rather than a copy.
 */
fun Calendar.toDay(): Calendar {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return this
}
