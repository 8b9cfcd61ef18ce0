/*
 * Runs task once on each engine in the analytics map when executed.
 */
package com.drarenex.analytics

class AnalyticsTaskRunnable1(private val analytics: Analytics, private val task: (Any) -> Unit) : Runnable {
    override fun run() {
        analytics.map.values.forEach {
                task(it)
        }
   }
}
