/*
 * Gathers the modules the root component needs into one include list: activity and service
 * injectors, repositories, per-screen modules, the mandala feature, analytics and the conversion
 * listener binding. The component names only this module and AndroidSupportInjectionModule, so a
 * new screen module has to be listed here to become part of the graph.
 */
package com.drarenex.android.di

import com.drarenex.analytics.di.AnalyticsModule
import com.drarenex.android.calendar_screen.CalendarScreenModule
import com.drarenex.android.choose_photo_screen.ChoosePhotoScreenModule
import com.drarenex.android.hello_screen.HelloScreenModule
import com.drarenex.android.login_screen.LoginScreenModule
import com.drarenex.android.main_screen.MainScreenModule
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaModule
import com.drarenex.android.onboarding_screen.OnboardingScreenModule
import com.drarenex.android.start_screen.StartScreenModule
import com.drarenex.data.RepoModule
import dagger.Module

@Module(
    includes = [
        MainActivityModule::class,
        ServiceModule::class,
        RepoModule::class,
        StartScreenModule::class,
        HelloScreenModule::class,
        LoginScreenModule::class,
        OnboardingScreenModule::class,
        MainScreenModule::class,
        ChoosePhotoScreenModule::class,
        CalendarScreenModule::class,
        FeatureMandalaModule::class,
        AnalyticsModule::class,
        AppsflyerConversionModule::class
    ]
)
/**
 * Holds no bindings of its own; it exists only for its includes.
 */
class ApplicationModule
