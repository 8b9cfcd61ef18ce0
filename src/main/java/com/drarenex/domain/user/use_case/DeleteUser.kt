/*
 * Deletes the account remotely, then clears the local user, the stored stories and the auth, in
 * that order. The parameter is ignored.
 */
package com.drarenex.domain.user.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.auth.AuthRepository
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.user.UserRepository

import javax.inject.Inject

class DeleteUser @Inject constructor(
        private val userRepository: UserRepository,
        private val storyRepository: StoryRepository,
        private val authRepository: AuthRepository,
) :
    UseCase<Unit, Any?>() {
    override suspend fun run(p: Any?) {
        // If this remote call throws, none of the local clearing below runs.
        userRepository.deleteUser()
        userRepository.deleteLocalUser()
        storyRepository.clearStories()
        authRepository.clearAuth()

    }
}
