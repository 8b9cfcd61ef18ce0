/*
 * Passes UI events between main-screen components through one shared ViewModel: callers invoke its
 * methods, which write to private MutableLiveData, and observers watch the matching read-only
 * LiveData. Motivation and logout keep their value until the matching reset method sets null.
 * Payment and premium updates are set and cleared in the same call, so observers of those streams
 * must skip null.
 */
package com.drarenex.android.main_screen.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.drarenex.android.main_screen.stories_screen.model.MotivationModel
import com.drarenex.android.util.payments.PaymentsUIEntry

class SharedMainScreenViewModel : ViewModel() {
    private val _showBottomBar = MutableLiveData<Boolean>()
    val showBottomBar: LiveData<Boolean> = _showBottomBar

    private val _showMotivation = MutableLiveData<MotivationModel?>()
    val showMotivation: LiveData<MotivationModel?> = _showMotivation

    private val _logOut = MutableLiveData<Unit?>()
    val logout: LiveData<Unit?> = _logOut

    private val _showPaymentScreen = MutableLiveData<PaymentsUIEntry?>()
    val showPaymentScreen: LiveData<PaymentsUIEntry?> = _showPaymentScreen

    private val _updatePremium = MutableLiveData<Boolean?>()
    val updatePremium: LiveData<Boolean?> = _updatePremium

    fun toggleBottomBar(show: Boolean) {
        _showBottomBar.value = show
    }

    fun showMotivation(motivationModel: MotivationModel?) {
        if (motivationModel == null) {
            // A null argument still shows motivation using a default model, because null on this
            // stream means reset.
            _showMotivation.value = MotivationModel()
        } else {
            _showMotivation.value = motivationModel
        }
    }

    fun resetMotiovation() {
        _showMotivation.value = null
    }

    fun logout() {
        // postValue lets logout be called off the main thread and delivers later on the main
        // thread, unlike the setValue calls elsewhere here.
        _logOut.postValue(Unit)
    }

    fun resetLogout() {
        _logOut.value = null
    }

    // Emitted as a one-shot event: the value is cleared right after observers are notified
    fun showPaymentScreen(paymentsUIEntry: PaymentsUIEntry) {
        _showPaymentScreen.value = paymentsUIEntry
        _showPaymentScreen.value = null
    }

    fun updatePremium(premium: Boolean) {
        _updatePremium.value = premium
        _updatePremium.value = null
    }
}
