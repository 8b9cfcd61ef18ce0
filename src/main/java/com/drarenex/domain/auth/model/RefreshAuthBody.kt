/*
 * Wraps a refresh token that, unlike Auth's token fields, cannot be null.
 */
package com.drarenex.domain.auth.model

class RefreshAuthBody(
    val refreshToken:String
)
