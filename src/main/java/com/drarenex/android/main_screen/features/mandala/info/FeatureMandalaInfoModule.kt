/*
 * Dagger module that generates an Android injector for FeatureMandalaInfoFragment, installing
 * ViewModelBuilder's bindings in that injector's subcomponent.
 */
package com.drarenex.android.main_screen.features.mandala.info

import com.drarenex.android.vm.ViewModelBuilder
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeatureMandalaInfoModule {
    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): FeatureMandalaInfoFragment
}
