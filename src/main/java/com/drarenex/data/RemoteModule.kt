/*
 * Gives Dagger one Retrofit API client built by RemoteFactory, plus single Gson and
 * ResponseUnitMapper instances. The Gson from provideGson is the one injected into
 * provideRemoteService, so response parsing and the token refresh share it.
 */
package com.drarenex.data

import com.google.gson.Gson
import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.data.common.ResponseUnitMapper
import com.drarenex.data.error.RefreshErrorHandler
import com.drarenex.data.remote.InnersourceRemoteApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RemoteModule {

    @Singleton
    @Provides
    fun provideRemoteService(
        authLocalManager: AuthLocalManager,
        gson: Gson,
        refreshErrorHandler: RefreshErrorHandler
    ): InnersourceRemoteApi {
        return RemoteFactory.getRemoteService(authLocalManager, gson, refreshErrorHandler)
    }

    @Provides
    @Singleton
    fun provideGson() = Gson()

    @Provides
    @Singleton
    fun provideResponseUnitMapper() = ResponseUnitMapper()

}
