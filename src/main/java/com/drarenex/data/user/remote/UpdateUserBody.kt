/*
 * Request body for a user update; every field defaults to null.
 */
package com.drarenex.data.user.remote

class UpdateUserBody(
    val firstname: String? = null,
    val avatar: Long? = null,
    val morningReminderTime: String? = null,
    val eveningReminderTime: String? = null
)
