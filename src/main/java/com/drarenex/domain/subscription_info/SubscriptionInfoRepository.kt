/*
 * Reads the current subscription info and stores a given one; both calls suspend.
 */
package com.drarenex.domain.subscription_info

interface SubscriptionInfoRepository {

    suspend fun getSubscriptionInfo(): SubscriptionInfo

    suspend fun saveSubscriptionStatus(subscriptionInfo: SubscriptionInfo)
}
