package com.drarenex.android.inapp_notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InAppNotificationVM : ViewModel() {

    private val _notification = MutableLiveData<IANData>()
    val notification: LiveData<IANData> = _notification

    fun show(ianData: IANData) {
        // Active observers get the data, then null, which they must skip.
        _notification.value = ianData
        // Reset right away so the same notification is not delivered again
        _notification.value = null
    }

}
