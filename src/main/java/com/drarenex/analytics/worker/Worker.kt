package com.drarenex.analytics.worker

import java.util.concurrent.Executors

/**
 * To execute a task in an alternative thread
 */
object Worker {
    val executor by lazy {
        Executors.newSingleThreadExecutor()
    }

    fun post(async: Boolean = true, task: () -> Unit) {
        // Async tasks run one at a time, in submission order, on one shared thread.
        if (async) executor.submit {
            task()
        } else task()
    }
}
