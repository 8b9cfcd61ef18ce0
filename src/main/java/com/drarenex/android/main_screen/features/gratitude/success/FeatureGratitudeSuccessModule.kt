/*
 * Lets dagger-android generate an injector for FeatureGratitudeSuccesFragment.
 */
package com.drarenex.android.main_screen.features.gratitude.success

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeatureGratitudeSuccessModule {
    @ContributesAndroidInjector
    internal abstract fun fragment(): FeatureGratitudeSuccesFragment
}
