package com.drarenex.data.error

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the callback to run on a refresh error; [reset] restores a no-op.
 */
@Singleton
class RefreshErrorHandler
@Inject constructor() {

    // Held by a singleton, so a callback stays in place for every caller until it is replaced or
    // reset.
    var error: () -> Unit = {}

    fun reset() {
        error = {}
    }
}
