/*
 * Use case that returns the user indicator by passing the call straight to the injected
 * repository, without caching or changing the result.
 */
package com.drarenex.domain.indicator.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.indicator.UserIndicatorRepository
import com.drarenex.domain.indicator.model.UserIndicator
import javax.inject.Inject

class GetUserIndicator @Inject constructor(
    private val userIndicatorRepository: UserIndicatorRepository
) : UseCase<UserIndicator, Any>() {
    /**
     * params is ignored.
     */
    override suspend fun run(params: Any?): UserIndicator {
        return userIndicatorRepository.getIndicator()
    }
}
