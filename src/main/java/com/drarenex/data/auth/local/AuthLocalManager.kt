/*
 * Keeps one Auth as JSON under a single key in private SharedPreferences, with an in-memory copy
 * in currentAuth. Writes update the copy first and then save asynchronously through apply.
 */
package com.drarenex.data.auth.local

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.drarenex.domain.auth.model.Auth

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthLocalManager @Inject constructor(context: Context) {

    companion object {
        const val AUTH = "auth"
    }

    private val gson = Gson()
    private val prefs: SharedPreferences = context.getSharedPreferences(AUTH, Context.MODE_PRIVATE)

    var currentAuth: Auth? = null
        /**
         * An empty cache falls back to getAuth, which reads preferences and fills the field.
         */
        @Synchronized get() = field ?: getAuth()

    fun saveAuth(auth: Auth) {
        currentAuth = auth
        prefs.edit().putString(AUTH, gson.toJson(auth)).apply()
    }

    fun getAuth(): Auth? {
        // Always reads preferences and replaces the cached copy, even when one is already set.
        val auth = gson.fromJson(prefs.getString(AUTH, ""), Auth::class.java)
        currentAuth = auth
        return auth
    }

    fun removeAuth() {
        currentAuth = null
        prefs.edit().remove(AUTH).apply()
    }

    fun hasAuth(): Boolean {
        // Checks only that the key exists and does not parse the stored JSON.
        return prefs.contains(AUTH)
    }
}
