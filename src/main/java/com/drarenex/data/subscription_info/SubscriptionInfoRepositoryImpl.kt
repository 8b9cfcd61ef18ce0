/*
 * Reads subscription info from the remote API and stores the premium flag in preferences; fetching
 * does not save anything, so a caller must pass the fetched info to saveSubscriptionStatus itself.
 */
package com.drarenex.data.subscription_info

import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.data.remote.InnersourceRemoteApi
import com.drarenex.domain.subscription_info.SubscriptionInfo
import com.drarenex.domain.subscription_info.SubscriptionInfoRepository

import javax.inject.Inject

class SubscriptionInfoRepositoryImpl @Inject constructor(
    private val api: InnersourceRemoteApi,
    private val prefsManager: PrefsManager
) : SubscriptionInfoRepository {

    override suspend fun getSubscriptionInfo(): SubscriptionInfo {
        return api.getSubscriptionInfo()
    }

    /**
     * Only premium.isActive is persisted; the rest of the subscription info is dropped.
     */
    override suspend fun saveSubscriptionStatus(subscriptionInfo: SubscriptionInfo) {
        prefsManager.setIsPremium(subscriptionInfo.premium.isActive)
    }
}
