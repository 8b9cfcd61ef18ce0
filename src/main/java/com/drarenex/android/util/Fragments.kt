/*
 * Attaches a back-press callback to the host activity's dispatcher, tied to the fragment's
 * lifecycle, and later turns that callback off and detaches it.
 */
package com.drarenex.android.util

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

fun Fragment.addBackPressedCallback(callback: OnBackPressedCallback) {
    activity?.onBackPressedDispatcher?.let {
        callback.isEnabled = true
        it.addCallback(this, callback)
    }
}

fun OnBackPressedCallback.disable() {
    with(this) {
        isEnabled = false
        remove()
    }
}
