/*
 * Checks that Analytics hands each event and user id to every engine it was given, except that an
 * engine which is also Optionable gets no event it lists as excluded, and a user id of "0" reaches
 * no engine. Both engines record what reaches them, so their lists can be compared once the worker
 * has run.
 */
package com.drarenex.analytics

import android.content.Context
import com.drarenex.analytics.absraction.AnalyticEngine
import com.drarenex.analytics.absraction.Optionable
import com.drarenex.analytics.absraction.Userable
import com.drarenex.analytics.worker.Worker
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTest {

    /**
     * Only event names and user ids are recorded, prefixed for the latter, so the list shows
     * exactly what each engine received and in what order.
     */
    private open class Engine(context: Context) : AnalyticEngine(context, Gson()), Userable {
        val calls = mutableListOf<String>()
        override fun init() {}
        override fun enableDebugLogging() {}
        override fun sendEvent(eventName: String, eventParams: Any?) { calls += eventName }
        override fun setUserId(userId: String) { calls += "user $userId" }
        override fun setUserProperties(userProperties: Map<String, String>) {}
    }

    private class OptionalEngine(context: Context) : Engine(context), Optionable {
        override val excludedEvents = listOf("skipped")
    }

    @Test
    fun eventsSkipExcludingEnginesAndUserIdZeroIsDropped() {
        val context = RuntimeEnvironment.getApplication()
        val plain = Engine(context)
        val optional = OptionalEngine(context)
        val analytics = Analytics(context, mapOf(Engine::class.java to plain, OptionalEngine::class.java to optional))

        analytics.sendEvent("skipped", mapOf("n" to 1))
        analytics.sendEvent("kept", mapOf("n" to 1))
        analytics.setUserId("0")
        analytics.setUserId("42")
        // An empty task submitted and waited on: the assertions count on the analytics calls
        // queued before it having run by the time it completes.
        Worker.executor.submit {}.get()

        assertEquals(listOf("skipped", "kept", "user 42"), plain.calls)
        assertEquals(listOf("kept", "user 42"), optional.calls)
    }
}
