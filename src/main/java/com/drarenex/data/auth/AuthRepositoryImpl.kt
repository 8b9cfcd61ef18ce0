/*
 * Storage calls go to AuthLocalManager, and only createAuth reaches the remote API. The Auth that
 * createAuth returns is not saved here, so a caller must pass it to saveAuth to keep it.
 */
package com.drarenex.data.auth

import com.drarenex.data.auth.local.AuthLocalManager
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.auth.AuthRepository
import com.drarenex.domain.auth.model.Auth
import com.drarenex.domain.auth.model.CreateAuthBody

import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val remoteApi: InnersourceRemoteApi,
    private val authLocalManager: AuthLocalManager
) : AuthRepository {

    override suspend fun saveAuth(auth: Auth) {
        authLocalManager.saveAuth(auth)
    }

    override suspend fun getAuth(): Auth? {
        return authLocalManager.getAuth()
    }

    /**
     * Clears both the stored entry and the manager's cached copy.
     */
    override suspend fun clearAuth() {
        authLocalManager.removeAuth()
    }

    override suspend fun createAuth(createAuthBody: CreateAuthBody): Auth {
        return remoteApi.createAuth(createAuthBody)
    }
}
