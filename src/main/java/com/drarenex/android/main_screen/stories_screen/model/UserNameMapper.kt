/*
 * Extracts the user's name, giving null when the user itself is null.
 */
package com.drarenex.android.main_screen.stories_screen.model

import com.drarenex.android.common.mapper.Mapper
import com.drarenex.domain.user.model.User
import javax.inject.Inject

class UserNameMapper @Inject constructor() : Mapper<User?, String?>() {
    override suspend fun _map(user: User?): String? {
        return user?.name
    }
}
