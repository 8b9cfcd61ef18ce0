/*
 * Maps the AppsflyerConversionListener interface to AppsflyerConversionListenerImpl, so injection
 * sites can depend on the interface.
 */
package com.drarenex.android.di

import com.drarenex.analytics.AppsflyerConversionListener
import com.drarenex.android.AppsflyerConversionListenerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class AppsflyerConversionModule {

    /**
     * Singleton scope gives every request one shared instance.
     */
    @Binds
    @Singleton
    abstract fun bindAppsflyerConversionListener(appsflyerConversionListener: AppsflyerConversionListenerImpl): AppsflyerConversionListener
}
