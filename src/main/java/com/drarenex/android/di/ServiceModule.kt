/*
 * Generates a Dagger Android injector for InnersourceFirebaseMessagingService, so the service can
 * receive members injection from the root graph.
 */
package com.drarenex.android.di

import com.drarenex.android.fcm.InnersourceFirebaseMessagingService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ServiceModule {

    @ContributesAndroidInjector
    internal abstract fun fcmService(): InnersourceFirebaseMessagingService
}
