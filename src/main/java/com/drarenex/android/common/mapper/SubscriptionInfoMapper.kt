/*
 * Passes SubscriptionInfo through unchanged, so only Mapper's shared success and error wrapping
 * applies.
 */
package com.drarenex.android.common.mapper

import com.drarenex.domain.subscription_info.SubscriptionInfo
import javax.inject.Inject

class SubscriptionInfoMapper @Inject constructor()
    : Mapper<SubscriptionInfo, SubscriptionInfo>() {
    override suspend fun _map(i: SubscriptionInfo): SubscriptionInfo = i
}
