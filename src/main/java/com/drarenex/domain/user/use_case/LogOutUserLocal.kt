/*
 * Clears local session data without any server call, and ignores its parameter. Unlike LogOutUser,
 * it leaves mandalas in place.
 */
package com.drarenex.domain.user.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.auth.AuthRepository
import com.drarenex.domain.motivation.MotivationRepository
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.user.UserRepository
import javax.inject.Inject

class LogOutUserLocal @Inject constructor(
	private val userRepository: UserRepository,
	private val authRepository: AuthRepository,
	private val storyRepository: StoryRepository,
	private val motivationRepository: MotivationRepository
) : UseCase<Unit, Any?>() {
	override suspend fun run(p: Any?) {
		// Calls run in sequence, so a throw here or below skips every later clear.
		authRepository.clearAuth()
		userRepository.deleteLocalUser()
		storyRepository.clearStories()
		motivationRepository.removeMotivations()
	}
}
