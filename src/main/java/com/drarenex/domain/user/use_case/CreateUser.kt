/*
 * Registers a user. The account is created through the user repository, and an auth token for the
 * same email and password is created and stored. The user is then saved locally, and the locally
 * stored copy is returned.
 */
package com.drarenex.domain.user.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.auth.AuthRepository
import com.drarenex.domain.auth.model.CreateAuthBody
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.motivation.MotivationRepository
import com.drarenex.domain.user.UserRepository
import com.drarenex.domain.user.model.CreateUserBody
import com.drarenex.domain.user.model.User

import javax.inject.Inject

class CreateUser @Inject constructor(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val motivationRepository: MotivationRepository
) : UseCase<User, CreateUserBody?>() {
    override suspend fun run(p: CreateUserBody?): User {
        if (p == null) throw ParamsRequiredException()
        // Any name already stored locally becomes the first name that is sent, with an empty
        // string as the fallback.
        val firstName = userRepository.getLocalUser()?.name ?: ""
        p.firstname = firstName
        val user = userRepository.createUser(p)
        val auth = authRepository.createAuth(CreateAuthBody(p.email, p.password))
        authRepository.saveAuth(auth)
        userRepository.saveLocalUser(user)
        // The user is read back from local storage. A null result raises the same exception as
        // missing params.
        return userRepository.getLocalUser() ?: throw ParamsRequiredException()
    }
}
