/*
 * Avatar id and URL, stored as embedded columns of the user row.
 */
package com.drarenex.data.user.local

data class AvatarLocal (
    val avatarId: Long,
    val url: String
)
