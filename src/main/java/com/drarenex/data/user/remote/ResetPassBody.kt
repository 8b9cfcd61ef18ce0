/*
 * Request body carrying the email address for a password reset.
 */
package com.drarenex.data.user.remote

data class ResetPassBody(
    val email: String
)
