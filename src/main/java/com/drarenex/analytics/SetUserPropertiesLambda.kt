/*
 * Forwards each property map to Analytics.setUserProperties wherever a (Map<String, String>) ->
 * Unit callback is expected.
 */
package com.drarenex.analytics

class SetUserPropertiesLambda (private val analytics: Analytics,
) : (Map<String, String>) -> Unit {
    override fun invoke(userProperties: Map<String, String>) {
        analytics.setUserProperties(userProperties)
    }

}
