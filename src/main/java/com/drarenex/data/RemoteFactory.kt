package com.drarenex.data

import com.google.gson.Gson
import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.data.error.RefreshErrorHandler
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.data.remote.auth.AccessTokenAuthenticator
import com.drarenex.data.remote.interceptors.AuthInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RemoteFactory {

    /**
     * Seconds, applied separately to the read, write and connect timeouts.
     */
    const val timeOut = 60L

    /**
     * The backend every call goes to, the token refresh included. The system property
     * innersource.baseUrl or a test may point it elsewhere (e.g. the stand-in server in
     * stubs/server) before the remote service is built.
     */
    var baseUrl: String = System.getProperty("innersource.baseUrl") ?: "https://api.sample-service.example/"


    private fun getCommonBuilder(
        interceptors: List<Interceptor>,
        authenticator: Authenticator
    ): OkHttpClient.Builder {
        val loggingInterceptor = HttpLoggingInterceptor()

        val builder = OkHttpClient.Builder()
            .readTimeout(timeOut, TimeUnit.SECONDS)
            .writeTimeout(timeOut, TimeUnit.SECONDS)
            .connectTimeout(timeOut, TimeUnit.SECONDS)
            .also {
                // Application interceptors run in the order added, so these run before the logging
                // interceptor.
                interceptors.forEach { interceptor -> it.addInterceptor(interceptor) }
            }
            .authenticator(authenticator)

        // BASIC logs only the request line and the response status, leaving out headers (including
        // any auth header AuthInterceptor adds) and bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Added last so it logs each request as the earlier interceptors left it.
        builder.addInterceptor(loggingInterceptor)

        return builder
    }


    private fun getCommonRetrofitBuilder(gson: Gson): Retrofit.Builder {

        // Retrofit rejects a base URL that does not end in a slash; endpoint paths resolve
        // relative to it.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
    }


    /**
     * OkHttp calls the authenticator on 401 responses; both it and AuthInterceptor share
     * authLocalManager for token state.
     */
    fun getRemoteService(
        authLocalManager: AuthLocalManager,
        gson: Gson,
        refreshErrorHandler: RefreshErrorHandler
    ): InnersourceRemoteApi {
        return getCommonRetrofitBuilder(gson)
            .client(
                getCommonBuilder(
                    listOf(
                        AuthInterceptor(
                            authLocalManager
                        )
                    ), AccessTokenAuthenticator(authLocalManager, gson, refreshErrorHandler)
                ).build()
            )
            .build()
            .create(InnersourceRemoteApi::class.java)
    }
}
