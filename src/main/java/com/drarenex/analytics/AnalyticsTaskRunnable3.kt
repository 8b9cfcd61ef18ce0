/*
 * Applies task to every engine in the analytics map; every non-null engine passes the is Any test.
 */
package com.drarenex.analytics

class AnalyticsTaskRunnable3(private val analytics: Analytics, private val task: (Any) -> Unit) : Runnable {
    override fun run() {
        analytics.map.values.forEach {
            if (it is Any) {
                task(it)
            }
        }
   }
}
