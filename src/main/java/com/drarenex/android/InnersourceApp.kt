/*
 * Builds the Dagger graph from the application context and, on start, sets up Firebase, shared
 * resources, the green theme and analytics.
 */
package com.drarenex.android

import com.google.firebase.FirebaseApp
import com.drarenex.analytics.Analytics
import com.drarenex.android.di.DaggerApplicationComponent
import com.drarenex.android.theme.Skin
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.ResourceHolder
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject

/**
 * Application class
 */
class InnersourceApp : DaggerApplication() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Provides dependency injection graph
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerApplicationComponent.factory().create(applicationContext)
    }

    override fun onCreate() {
        // DaggerApplication injects this object's fields here, so this call must come before
        // analytics.init(), or the lateinit analytics property is still unset.
        super.onCreate()
        with(this){
            FirebaseApp.initializeApp(this)
            ResourceHolder.init(this)
            ThemeManager.init(Skin.GREEN, applicationContext)
            analytics.init()
        }
    }
}
