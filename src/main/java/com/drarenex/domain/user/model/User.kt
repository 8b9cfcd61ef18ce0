/*
 * A user with a required id and name. The avatar and reminder times may be null, and the email
 * defaults to an empty string.
 */
package com.drarenex.domain.user.model

import com.drarenex.domain.media.Media

data class User(
    val id: Long,
    val name: String,
    val avatar: Media? = null,
    val email: String = "",
    val morningReminderTime: String? = null,
    val eveningReminderTime: String? = null,
)
