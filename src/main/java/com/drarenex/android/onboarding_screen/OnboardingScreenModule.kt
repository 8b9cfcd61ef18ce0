/*
 * A Dagger module that includes the colour picker and name screen modules. It declares an Android
 * injector for OnboardingScreenFragment, so that the fragment can receive injected dependencies.
 */
package com.drarenex.android.onboarding_screen

import com.drarenex.android.onboarding_screen.color_picker.ColorPickerScreenModule
import com.drarenex.android.onboarding_screen.name.NameScreenModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        ColorPickerScreenModule::class,
        NameScreenModule::class
    ]
)
abstract class OnboardingScreenModule {

    @ContributesAndroidInjector
    internal abstract fun onboardingFragment(): OnboardingScreenFragment
}
