/*
 * Forwards analytics calls to every injected AnalyticEngine held in map, keyed by class. init
 * attaches a setUserProperties callback to each Callable engine and then initializes all engines.
 * The other methods hand a loop over map to Worker.executor and return without waiting for the
 * engines. setUserId and setUserProperties reach only Userable engines, and an Optionable engine
 * can skip event keys listed in its excludedEvents.
 */
package com.drarenex.analytics

import android.content.Context
import com.drarenex.analytics.absraction.AnalyticEngine
import com.drarenex.analytics.absraction.Callable
import com.drarenex.analytics.absraction.Optionable
import com.drarenex.analytics.absraction.Revenueable
import com.drarenex.analytics.absraction.Trialable
import com.drarenex.analytics.absraction.Userable
import com.drarenex.analytics.worker.Worker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Analytics @Inject constructor(
    val context: Context,
    val map: Map<Class<*>, AnalyticEngine>
) :
    Userable,
    Revenueable,
    Trialable {

    fun init() {
        // set user properties listeners for callable engines
        // Each Callable engine pushes properties back through setUserProperties when its init
        // callback fires.
        map.values.filterIsInstance<Callable>()
            .forEach { it.onInit = { setUserProperties(it) } }
        // Engines are initialized only after their callbacks are attached, so an engine that fires
        // onInit during init already has its listener.
        map.values.forEach { it.init() }
    }

    // userable


    override fun setUserId(userId: String) {
        // A user id of "0" is dropped here and reaches no engine.
        if (userId != "0") {
            Worker.executor.submit {
                map.values.filterIsInstance<Userable>().forEach { it.setUserId(userId) }
            }
        }
    }

    private inline fun <reified I> taskTo(async: Boolean = true, crossinline task: (I) -> Unit) {
        if (async) {
            Worker.executor.submit {
                map.values.forEach {
                    if (it is I) {
                        task(it)
                    }
                }
            }
        } else {
            map.values.forEach {
                if (it is I) {
                    task(it)
                }
            }
        }
    }


    // analytics

    fun sendEvent(key: String, params: Any = mapOf<String, Any?>()) {

        Worker.executor.submit {
            map.values.forEach {
                // Only this engine is skipped for this key; the remaining engines still receive
                // the event.
                if (it is Optionable && it.excludedEvents
                        .contains(key)
                ) return@forEach

                it.sendEvent(key, params)
            }
        }
    }

    /**
     * A call with only a key picks this overload over the defaulted one, so excludedEvents is not
     * checked on this path.
     */
    fun sendEvent(key: String) {
        Worker.executor.submit { map.values.forEach { it.sendEvent(key, mapOf<String, Any?>()) } }
    }



    // userable

    override fun setUserProperties(userProperties: Map<String, String>) {
        // Properties pushed by a Callable engine's onInit also come through here and go out to
        // every Userable engine.
        Worker.executor.submit {
            map.values.filterIsInstance<Userable>()
                .forEach { it.setUserProperties(userProperties) }
        }
    }

    // revenueable


    override fun sendPurhaseSku(sku: String, params: Any?) {

        Worker.executor.submit {
            map.values.filterIsInstance<Trialable>().forEach { it.sendPurhaseSku(sku, params) }
        }
    }

}
