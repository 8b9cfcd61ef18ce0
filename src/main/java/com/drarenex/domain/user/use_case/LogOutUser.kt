/*
 * Ends the session on the server and then wipes local data in a fixed order: auth, the local user,
 * stories, motivations and mandalas. The parameter is ignored.
 */
package com.drarenex.domain.user.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.auth.AuthRepository
import com.drarenex.domain.mandala.MandalaRepository
import com.drarenex.domain.motivation.MotivationRepository
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository
import com.drarenex.domain.user.UserRepository
import javax.inject.Inject

class LogOutUser @Inject constructor(
	private val userRepository: UserRepository,
	private val authRepository: AuthRepository,
	private val storyRepository: StoryRepository,
	private val motivationRepository: MotivationRepository,
	private val mandalaRepository: MandalaRepository,
	private val subscriptionInfoRepository: SubscriptionInfoRepository
) : UseCase<Unit, Any?>() {
	override suspend fun run(p: Any?) {
		// The remote logout runs while the saved auth still exists. If it throws, no local data is
		// cleared.
		userRepository.logOutUser()
		authRepository.clearAuth()
		userRepository.deleteLocalUser()
		storyRepository.clearStories()
		motivationRepository.removeMotivations()
		mandalaRepository.clearMandalas()
	}
}
