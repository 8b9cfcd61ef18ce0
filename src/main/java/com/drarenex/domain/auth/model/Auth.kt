/*
 * Pairs an access token with a refresh token, and either one may be null.
 */
package com.drarenex.domain.auth.model

data class Auth(
    val token: String?,
    val refreshToken: String?,
)
