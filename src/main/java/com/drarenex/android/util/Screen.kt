/*
 * Pixel helpers read from the context's resources: they convert dp to px by display density, give
 * the screen width in pixels, and look up system bar heights by name among the platform's dimen
 * resources.
 */
package com.drarenex.android.util

import android.content.Context

/**
 * For example, at density 2.75, 16 dp gives 44.0 px; the result is not rounded.
 */
fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

/**
 * Both dpToPx functions would compile to the same JVM signature (Context, int), so this one needs
 * its own JVM name.
 */
@JvmName("contextDpToPx")
fun Context.dpToPx(dp: Int): Float = dpToPx(this, dp)

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

fun Context.screenWidth(): Int = screenWidth

/**
 * 0 where the platform has no status bar dimension.
 */
fun statusBarHeight(context: Context): Int = context.androidDimen("status_bar_height")

@JvmName("contextStatusBarHeight")
fun Context.statusBarHeight(): Int = statusBarHeight(this)

fun getNavigationBarHeight(context: Context): Int = context.androidDimen("navigation_bar_height")

private fun Context.androidDimen(name: String): Int {
    val id = resources.getIdentifier(name, "dimen", "android")
    // getIdentifier returns 0 for an unknown name, and that case yields 0 pixels.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
