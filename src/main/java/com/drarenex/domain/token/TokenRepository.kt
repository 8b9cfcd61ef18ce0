/*
 * Declares one suspending call that sends a token string.
 */
package com.drarenex.domain.token

interface TokenRepository {
    suspend fun sendToken(token: String)
}
