/*
 * Carries state shared across the mandala flow: a one-shot back signal and the latest bitmap to
 * save.
 */
package com.drarenex.android.main_screen.features.mandala

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeatureMandalaSharedViewModel: ViewModel() {

    private val _back = MutableLiveData<Unit?>()
    val back: LiveData<Unit?> = _back

    /**
     * LiveData keeps the last bitmap set, so an observer that subscribes later still receives it.
     */
    private val _bitmapSave = MutableLiveData<Bitmap>()
    val bitmapSave: LiveData<Bitmap> = _bitmapSave

    fun back() {
        _back.value = Unit
        // reset so the event is not delivered again to new observers
        _back.value = null
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setBitmap(bitmap: Bitmap) {
        _bitmapSave.value = bitmap
    }

}
