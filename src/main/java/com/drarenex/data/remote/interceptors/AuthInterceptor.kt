/*
 * Adds a bearer Authorization header built from the manager's current token to every request; with
 * no stored auth, "Bearer " goes out with an empty token.
 */
package com.drarenex.data.remote.interceptors

import com.drarenex.data.auth.local.AuthLocalManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val authLocalManager: AuthLocalManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer ${authLocalManager.currentAuth?.token ?: ""}")
                .build(),
        )
    }
}
