/*
 * Tracks every notification it creates so destroy can tear them all down; each one removes itself
 * from the list through its onHide callback.
 */
package com.drarenex.android.inapp_notification

import androidx.activity.ComponentActivity
import javax.inject.Inject

class InAppNotificationController @Inject constructor(private val activity: ComponentActivity) {

    private val notifications = mutableListOf<InAppNotification>()

    fun show(ianData: IANData) {
        notifications.add(InAppNotification(activity, ianData) {
            notifications.remove(it)
        })
    }

    fun destroy() {
        notifications.forEach { it.destroy() }
        notifications.clear()
    }

}
