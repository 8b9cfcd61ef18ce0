package com.drarenex.android.util

import android.content.Context

/**
 * Keeps the application context for code that has no context of its own.
 */
object ResourceHolder {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
