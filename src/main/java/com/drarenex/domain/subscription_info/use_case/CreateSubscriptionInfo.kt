/*
 * Fetches subscription info from the repository, writes that same object back through it, and
 * returns it to the caller.
 */
package com.drarenex.domain.subscription_info.use_case

import com.drarenex.domain.UseCase
import com.drarenex.domain.subscription_info.SubscriptionInfo
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository
import javax.inject.Inject

class CreateSubscriptionInfo @Inject constructor(
    private val subscriptionInfoRepository: SubscriptionInfoRepository,
) : UseCase<SubscriptionInfo, Void?>() {

    override suspend fun run(params: Void?): SubscriptionInfo {
        return subscriptionInfoRepository
            .getSubscriptionInfo()
            .also {
                subscriptionInfoRepository.saveSubscriptionStatus(it)
            }
    }
}
