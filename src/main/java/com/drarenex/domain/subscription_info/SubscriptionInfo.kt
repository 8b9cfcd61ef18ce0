/*
 * Holds whether premium access is active and whether it is a trial.
 */
package com.drarenex.domain.subscription_info

data class SubscriptionInfo(
    val premium: Premium
) {
    data class Premium(
        val isActive: Boolean,
        val isTrial: Boolean
    )
}
