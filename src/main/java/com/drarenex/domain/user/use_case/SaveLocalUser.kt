/*
 * Use case that stores a User through the repository's saveLocalUser. It returns Unit, so callers
 * see only success or a thrown exception.
 */
package com.drarenex.domain.user.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.user.UserRepository
import com.drarenex.domain.user.model.User
import javax.inject.Inject

class SaveLocalUser @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Unit, User>() {

    override suspend fun run(p: User?) {
        if (p == null) throw ParamsRequiredException()
        userRepository.saveLocalUser(p)
    }
}
