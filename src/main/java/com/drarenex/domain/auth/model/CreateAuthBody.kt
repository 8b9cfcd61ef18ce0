/*
 * Email and password pair passed to createAuth to get an Auth.
 */
package com.drarenex.domain.auth.model

data class CreateAuthBody(
    val email:String,
    val password:String,
)
