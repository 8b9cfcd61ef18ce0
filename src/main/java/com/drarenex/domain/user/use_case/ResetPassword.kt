/*
 * Use case that passes a string to the repository's resetPass and throws ParamsRequiredException
 * when no argument is supplied.
 */
package com.drarenex.domain.user.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.user.UserRepository
import javax.inject.Inject

class ResetPassword @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Unit, String>() {

    override suspend fun run(p: String?) {
        if (p == null) throw ParamsRequiredException()

        userRepository.resetPass(p)
    }
}
