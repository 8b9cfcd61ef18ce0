/*
 * Room row for the stored user; the avatar's avatarId and url become nullable columns of this same
 * table.
 */
package com.drarenex.data.user.local

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey val id: Long,
    val name: String,
    @Embedded val avatar: AvatarLocal?,
    val morningTime: String?,
    val eveningTime: String?
)
