/*
 * Returns the user stored locally, or null when none is saved. It takes no input.
 */
package com.drarenex.domain.user.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.user.UserRepository
import com.drarenex.domain.user.model.User

import javax.inject.Inject

class GetLocalUser @Inject constructor(private val userRepository: UserRepository) :
    UseCase<User?, Nothing?>() {
    override suspend fun run(p: Nothing?): User? {
        return userRepository.getLocalUser()
    }
}
