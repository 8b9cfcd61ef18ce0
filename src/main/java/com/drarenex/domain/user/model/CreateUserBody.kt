/*
 * Fields for creating a user; firstname defaults to an empty string and stays mutable.
 */
package com.drarenex.domain.user.model

data class CreateUserBody(
    val email: String,
    val password: String,
    val locale: String,
    val timezoneSec: Long,
    val deviceIdentificator: String,
    var firstname: String = "",
)
