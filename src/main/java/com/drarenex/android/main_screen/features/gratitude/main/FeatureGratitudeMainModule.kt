/*
 * Dagger module that puts FeatureGratitudeMainViewModel into the multibound ViewModel map and
 * generates an injector for the fragment.
 */
package com.drarenex.android.main_screen.features.gratitude.main

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeatureGratitudeMainModule {

    /**
     * Adds the view model to the ViewModel map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeatureGratitudeMainViewModel::class)
    abstract fun bindViewModel(vm: FeatureGratitudeMainViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): FeatureGratitudeMainFragment

}
