/*
 * Converts the network UserRemote to the domain User and back, keeping email, which the local
 * mapper drops.
 */
package com.drarenex.data.user.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.user.model.User

import javax.inject.Inject

class UserRemoteMapper @Inject constructor() : Mapper<UserRemote, User>() {

    override suspend fun _map(remote: UserRemote): User {
        return User(
            remote.id,
            remote.name,
            remote.avatar,
            remote.email,
            remote.morningReminderTime,
            remote.eveningReminderTime
        )
    }

    /**
     * UserRemote takes email before name, unlike User, so the argument order here differs from
     * _map.
     */
    override suspend fun _mapReverse(user: User): UserRemote {
        return UserRemote(
            user.id,
            user.email,
            user.name,
            user.avatar,
            user.morningReminderTime,
            user.eveningReminderTime
        )
    }
}
