/*
 * Carries one-shot onboarding signals between screens: a caller invokes finish, startFinish, back
 * or setCurrent, and active observers of the matching LiveData see the value and then null, so
 * every observer must ignore null. Each call uses setValue, so it must run on the main thread.
 */
package com.drarenex.android.onboarding_screen.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OnboardingSharedViewModel : ViewModel() {

    private val _startFinish: MutableLiveData<Unit?> = MutableLiveData()
    val startFinish: LiveData<Unit?> = _startFinish

    private val _finsih = MutableLiveData<Unit?>()
    val finish: LiveData<Unit?> = _finsih

    private val _back = MutableLiveData<Unit?>()
    val back: LiveData<Unit?> = _back

    private val _currentIndex = MutableLiveData<Int?>()
    val currentIndex:LiveData<Int?> = _currentIndex

    // Each event is reset to null right after emitting so it is not replayed to new observers.
    fun finish() {
        _finsih.value = Unit
        _finsih.value = null
    }

    fun startFinish() {
        _startFinish.value = Unit
        _startFinish.value = null
    }

    /**
     * An observer active at the time receives the index and then null; one that starts observing
     * later sees only null.
     */
    fun setCurrent(index: Int) {
        _currentIndex.value = index
        _currentIndex.value = null
    }

    fun back() {
        _back.value = Unit
        _back.value = null
    }

}
