/*
 * Network model of a user; Gson reads the JSON key firstname into name, and avatar arrives as a
 * Media.
 */
package com.drarenex.data.user.remote

import com.google.gson.annotations.SerializedName
import com.drarenex.domain.media.Media

class UserRemote(
    val id: Long,
    val email: String,
    @SerializedName("firstname")
    val name: String,
    val avatar: Media?,
    val morningReminderTime: String?,
    val eveningReminderTime: String?
)
