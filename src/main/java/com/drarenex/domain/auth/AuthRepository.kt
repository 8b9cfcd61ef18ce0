/*
 * Covers creating, reading, saving and clearing authentication state; getAuth may return null, but
 * createAuth may not.
 */
package com.drarenex.domain.auth

import com.drarenex.domain.auth.model.Auth
import com.drarenex.domain.auth.model.CreateAuthBody

interface AuthRepository {

    suspend fun getAuth(): Auth?

    suspend fun createAuth(createAuthBody: CreateAuthBody): Auth

    suspend fun clearAuth()

    suspend fun saveAuth(auth: Auth)
}
