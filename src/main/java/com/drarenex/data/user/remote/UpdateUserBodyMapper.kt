/*
 * Converts a domain UserUpdate to and from the UpdateUserBody request, copying fields by position.
 */
package com.drarenex.data.user.remote

import com.drarenex.data.mapper.Mapper
import com.drarenex.domain.user.model.UserUpdate

import javax.inject.Inject

class UpdateUserBodyMapper @Inject constructor() : Mapper<UserUpdate, UpdateUserBody>() {

    /**
     * The update's name goes into firstname; arguments are positional, so their order must match
     * both constructors.
     */
    override suspend fun _map(userUpdate: UserUpdate): UpdateUserBody {
        return UpdateUserBody(
            userUpdate.name,
            userUpdate.avatar,
            userUpdate.morningReminderTime,
            userUpdate.eveningReminderTime
        )
    }

    override suspend fun _mapReverse(body: UpdateUserBody): UserUpdate {
        return UserUpdate(
            body.firstname,
            body.avatar,
            body.morningReminderTime,
            body.eveningReminderTime
        )
    }
}
