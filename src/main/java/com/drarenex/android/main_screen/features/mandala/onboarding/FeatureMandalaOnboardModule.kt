/*
 * Dagger module that generates an injector for FeatureMandalaOnboardFragment, so its @Inject
 * fields such as prefsManager can be filled, with ViewModelBuilder bindings available.
 */
package com.drarenex.android.main_screen.features.mandala.onboarding

import com.drarenex.android.vm.ViewModelBuilder

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class FeatureMandalaOnboardModule {

    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    internal abstract fun fragment(): FeatureMandalaOnboardFragment

}
