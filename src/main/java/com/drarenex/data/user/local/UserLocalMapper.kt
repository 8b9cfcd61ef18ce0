/*
 * Converts between the domain User and the Room UserEntity, copying id, name, avatar and both
 * reminder times.
 */
package com.drarenex.data.user.local

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.media.Media
import com.drarenex.domain.user.model.User

import javax.inject.Inject

class UserLocalMapper @Inject constructor () : Mapper<User, UserEntity>() {

    /**
     * A null avatar leaves both embedded avatar columns null.
     */
    override suspend fun _map(user: User): UserEntity {
        return UserEntity(
            user.id,
            user.name,
            user.avatar?.let { AvatarLocal(it.id, it.contentUrl) },
            user.morningReminderTime,
            user.eveningReminderTime
        )
    }

    /**
     * Email is not stored, so the rebuilt User takes its email parameter's default.
     */
    override suspend fun _mapReverse(entity: UserEntity): User {
        return User(
            entity.id,
            entity.name,
            entity.avatar?.let { Media(it.avatarId, it.url) },
            morningReminderTime = entity.morningTime,
            eveningReminderTime = entity.eveningTime
        )
    }
}
