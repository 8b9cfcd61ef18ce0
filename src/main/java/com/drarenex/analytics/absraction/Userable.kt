package com.drarenex.analytics.absraction

interface Userable {
    /**
     * Properties are limited to string-to-string pairs.
     */
    fun setUserId(userId: String)
    fun setUserProperties(userProperties: Map<String, String>)
}
