package com.drarenex.analytics.absraction

interface Callable {

    /**
     * Optional hook that receives the referrer as string key/value pairs.
     */
    var onInit: ((referrer: Map<String, String>) -> Unit)?
}
