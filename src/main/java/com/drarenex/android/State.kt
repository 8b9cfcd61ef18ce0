/*
 * Models a screen load that is either successful with data, failed, in progress or empty.
 */
package com.drarenex.android

import com.drarenex.android.common.error.ErrorUI

sealed class State<out R> {
    data class Success<out R>(val data: R) : State<R>()
    data class Error(val error: ErrorUI) : State<Nothing>()
    object Progress : State<Nothing>()
    object Empty : State<Nothing>()

    fun data(): R? {
        /**
         * Returns null for every state other than Success.
         */
        return (this as? Success<R>)?.data
    }
}
