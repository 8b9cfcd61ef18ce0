/*
 * Root singleton Dagger component that injects InnersourceApp, combining ApplicationModule with
 * Android support injection for activities, fragments and services.
 */
package com.drarenex.android.di

import android.content.Context
import com.drarenex.android.InnersourceApp
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Component(
    modules = [ApplicationModule::class, AndroidSupportInjectionModule::class]
)
@Singleton
interface ApplicationComponent : AndroidInjector<InnersourceApp> {

    @Component.Factory
    interface Factory {
        /**
         * Binds the given Context into the graph, so any dependency can request Context.
         */
        fun create(@BindsInstance applicationContext: Context): ApplicationComponent
    }
}
