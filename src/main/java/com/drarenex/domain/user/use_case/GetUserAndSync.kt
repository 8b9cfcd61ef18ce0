/*
 * Signs in with the given auth body and then copies server state into local storage, one awaited
 * step at a time. Auth is created and saved first, ahead of every later fetch. Subscription info,
 * the user, that user's stories and the gratitudes are each fetched and then saved locally. A null
 * body throws ParamsRequiredException before any repository is called.
 */
package com.drarenex.domain.user.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.auth.AuthRepository
import com.drarenex.domain.auth.model.CreateAuthBody
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.gratitude.GratitudeRepository
import com.drarenex.domain.story.StoryRepository
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository
import com.drarenex.domain.user.UserRepository
import com.drarenex.domain.user.model.User
import javax.inject.Inject

class GetUserAndSync @Inject constructor(
	private val authRepository: AuthRepository,
	private val userRepository: UserRepository,
	private val storyRepository: StoryRepository,
	private val gratitudeRepository: GratitudeRepository,
	private val subscriptionInfoRepository: SubscriptionInfoRepository
) : UseCase<User, CreateAuthBody>() {
	override suspend fun run(p: CreateAuthBody?): User {
		p?.let { authBody ->
			val auth = authRepository.createAuth(authBody)

			authRepository.saveAuth(auth)

			val subscriptionInfo = subscriptionInfoRepository.getSubscriptionInfo()

			subscriptionInfoRepository.saveSubscriptionStatus(subscriptionInfo)

			val user = userRepository.createMe()

			userRepository.saveLocalUser(user)

			// Stories are requested by the id of the user just created, so this must follow
			// createMe.
			val stories = storyRepository.getStories(user.id)

			storyRepository.saveStoriesLocal(stories)

			val gratitudes =  gratitudeRepository.createGratitudes()

			gratitudeRepository.saveGratitudes(gratitudes)

			// A throw in any earlier call leaves the saves made before it in place, since nothing
			// is undone.
			return user
		} ?: throw ParamsRequiredException()
	}
}
