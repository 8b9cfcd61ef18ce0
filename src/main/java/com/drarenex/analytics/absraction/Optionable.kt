/*
 * Exposes a list of event names that an engine marks as excluded.
 */
package com.drarenex.analytics.absraction

interface Optionable {
    val excludedEvents: List<String>
}
