/*
 * Maps an optional user to whether one exists: true for any non-null user.
 */
package com.drarenex.android.start_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.user.model.User
import javax.inject.Inject

class UserExistMapper @Inject constructor() : Mapper<User?, Boolean>() {
    override suspend fun _map(x: User?) = x != null
}
