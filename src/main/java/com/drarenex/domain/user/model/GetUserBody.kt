/*
 * Pairs an email with a password.
 */
package com.drarenex.domain.user.model

data class GetUserBody(
    val email: String,
    val password: String,
)
