/*
 * Use case that submits GP info strings, then fetches the current SubscriptionInfo and saves it as
 * the subscription status before returning it.
 */
package com.drarenex.domain.purchase

import com.drarenex.domain.UseCase
import com.drarenex.domain.error.ParamsRequiredException
import com.drarenex.domain.subscription_info.SubscriptionInfo
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository
import javax.inject.Inject

class SendGPInfo @Inject constructor(
        private val purchaseRepository: PurchaseRepository,
        private val subscriptionInfoRepository: SubscriptionInfoRepository
) : UseCase<SubscriptionInfo, List<String>>() {

    override suspend fun run(gpInfo: List<String>?): SubscriptionInfo {
        // A null list throws ParamsRequiredException before any repository call; an empty list is
        // passed on.
        if (gpInfo == null) throw ParamsRequiredException()

        purchaseRepository.sendGPInfo(gpInfo)
        // Runs only after sendGPInfo returns, so a failed send skips both the fetch and the save.
        val subscriptionInfo = subscriptionInfoRepository.getSubscriptionInfo()
        subscriptionInfoRepository.saveSubscriptionStatus(subscriptionInfo)

        return subscriptionInfo
    }
}
