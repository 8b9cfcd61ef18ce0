/*
 * Registers a Dagger injector for the entries fragment. It also adds the entries view model to the
 * multibound ViewModel map, keyed by its class.
 */
package com.drarenex.android.main_screen.features.gratitude.entries

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class FeatureGratitudeEntriesModule {
    /**
     * Installs ViewModelBuilder into the fragment's injector subcomponent.
     */
    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): FeatureGratitudeEntriesFragment

    @Binds
    @IntoMap
    @ViewModelKey(FeatureGratitudeEntriesViewModel::class)
    abstract fun bindViewModel(vm: FeatureGratitudeEntriesViewModel): ViewModel
}
