/*
 * Use case that sends a UserUpdate to the repository, saves the returned User locally and then
 * returns it, so callers receive the same object that was cached.
 */
package com.drarenex.domain.user.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.user.UserRepository
import com.drarenex.domain.user.model.User
import com.drarenex.domain.user.model.UserUpdate
import javax.inject.Inject

class UpdateUser @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<User, UserUpdate>() {

    override suspend fun run(p: UserUpdate?): User {
        // A null argument throws before any remote call is made.
        if (p == null) throw ParamsRequiredException()

        // Update remotely, then cache the returned user locally
        val user = userRepository.updateUser(p)
        userRepository.saveLocalUser(user)
        return user
    }
}
