/*
 * Calls init on each engine of the analytics map, in the map's iteration order.
 */
package com.drarenex.analytics

class InitEnginesRunnable (private val analytics: Analytics) : Runnable {
    override fun run() {
        analytics.map.values.forEach {
            it.init()
        }
    }
}
