/*
 * Registers FeatureGratitudeStartViewModel in Dagger's ViewModel map under its class key, so the
 * injected ViewModelFactory can create it. It also generates an Android injector for the start
 * fragment that includes ViewModelBuilder's bindings.
 */
package com.drarenex.android.main_screen.features.gratitude.start

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeatureGratitudeStartModule {
    @Binds
    @IntoMap
    @ViewModelKey(FeatureGratitudeStartViewModel::class)
    abstract fun bindViewModel(vm: FeatureGratitudeStartViewModel): ViewModel

    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    internal abstract fun fragment(): FeatureGratitudeStartFragment
}
