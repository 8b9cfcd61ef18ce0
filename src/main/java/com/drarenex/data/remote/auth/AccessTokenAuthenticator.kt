/*
 * Recovers from 401 responses that OkHttp hands to authenticate. It compares the auth read before
 * taking the lock with the auth read inside it. If another thread has already stored a new token,
 * it reuses that token. Otherwise it posts the refresh token through its own client and saves the
 * auth that comes back. Returning null tells OkHttp to stop retrying and deliver the failed
 * response.
 */
package com.drarenex.data.remote.auth

import com.google.gson.Gson
import com.drarenex.data.RemoteFactory
import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.data.error.RefreshErrorHandler
import com.drarenex.domain.auth.model.Auth
import com.drarenex.domain.auth.model.RefreshAuthBody
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

class AccessTokenAuthenticator(
    private val authLocalManager: AuthLocalManager,
    private val gson: Gson,
    private val refreshErrorHandler: RefreshErrorHandler,
) : Authenticator {

    /**
     * This client has no authenticator and no auth interceptor, so a failed refresh call cannot
     * re-enter authenticate; all three timeouts are 60 seconds.
     */
    private val client =
        OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Bodies carry refresh and access tokens, so only request lines are logged
                    level = HttpLoggingInterceptor.Level.BASIC
                },
            )
            .build()

    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        // This snapshot is taken before the lock so the code can later tell whether another thread
        // refreshed while this one waited; with no stored auth there is nothing to refresh.
        val previousAccess =
            authLocalManager.currentAuth ?: return null

        // Locking on this instance makes concurrent 401s refresh one at a time; threads that were
        // waiting then see a changed auth and take the first branch.
        synchronized(this) {
            val currentAuth = authLocalManager.currentAuth ?: return null
            val refreshToken = authLocalManager.getAuth()?.refreshToken ?: return null

            // Another request already refreshed the auth; retry with the stored token
            return if (currentAuth != previousAccess) {
                response.request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer ${currentAuth.token ?: ""}")
                    .build()
            } else {
                // A null refresh result is turned into an exception so that it, network errors
                // from execute, and parse failures all reach the same catch and return null.
                try {
                    val auth = refreshToken(RefreshAuthBody(refreshToken)) ?: throw Exception("error")
                    // The result is saved only when it carries a refresh token; newToken below is
                    // read back from the manager, not from auth.
                    auth.refreshToken?.let {
                        authLocalManager.saveAuth(auth)
                    }
                } catch (e: Exception) {
                    return null
                }

                val newToken = authLocalManager.currentAuth?.token ?: return null
                response.request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer $newToken")
                    .build()
            }
        }
    }

    /**
     * Blocks the calling thread while holding the lock; returns the parsed auth on a successful
     * status, otherwise null.
     */
    private fun refreshToken(refreshAuthBody: RefreshAuthBody): Auth? {
        val body = gson.toJson(refreshAuthBody).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request =
            Request.Builder()
                // From the host root, as Retrofit resolves the API's "/..." paths.
                .url(RemoteFactory.baseUrl.toHttpUrl().resolve("/refresh-token")!!)
                .post(body)
                .build()
        val response = client.newCall(request).execute()
        return if (response.isSuccessful) {
            gson.fromJson(response.body?.string(), Auth::class.java)
        } else {
            // The body is not read on this path, so the response is closed here; only a 401 from
            // the refresh endpoint reaches the error handler.
            response.close()
            if (response.code == 401) {
                refreshErrorHandler.error()
            }
            null
        }
    }
}
