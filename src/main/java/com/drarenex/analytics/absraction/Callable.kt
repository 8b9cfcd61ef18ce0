package com.drarenex.analytics.absraction

interface Callable {

    /**
     * Hook that receives the referrer as string key/value pairs.
     */
    var onInit: (referrer: Map<String, String>) -> Unit
}
