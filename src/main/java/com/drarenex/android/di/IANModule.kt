/*
 * Supplies an InAppNotificationController built around MainActivity, for the MainActivity
 * subcomponent that installs this module.
 */
package com.drarenex.android.di

import com.drarenex.android.MainActivity
import com.drarenex.android.inapp_notification.InAppNotificationController
import dagger.Module
import dagger.Provides

@Module
class IANModule {
    /**
     * Unscoped, so each injection gets a new controller.
     */
    @Provides
    fun provideIANController(activity: MainActivity): InAppNotificationController {
        return InAppNotificationController(activity)
    }
}
