/*
 * Fetches the indicators of the locally stored user from the remote API and maps them to the
 * domain model.
 */
package com.drarenex.data.indicator

import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.indicator.UserIndicatorRepository
import com.drarenex.domain.indicator.model.UserIndicator
import com.drarenex.domain.user.UserRepository
import javax.inject.Inject

class UserIndicatorRepositoryImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val userIndicatorMapper: UserIndicatorMapper,
    private val api: InnersourceRemoteApi
) : UserIndicatorRepository {
    override suspend fun getIndicator(): UserIndicator {
        return userIndicatorMapper(
            api.getUserIndicators(userRepository.getLocalUser()?.id ?: -1L)
        )
    }
}
