/*
 * Dagger module for the mandala main screen: it generates an Android injector for the fragment and
 * adds the fragment's view model to the multibound ViewModel map, keyed by the view model's class.
 */
package com.drarenex.android.main_screen.features.mandala.main

import androidx.lifecycle.ViewModel

import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeatureMandalaMainModule {

    /**
     * Generates the injector for the drawing screen, with ViewModelBuilder's bindings available
     * to it.
     */
    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): FeatureMandalaMainFragment

    @Binds
    @IntoMap
    @ViewModelKey(FeatureMandalaMainViewModel::class)
    abstract fun bindViewModel(vm: FeatureMandalaMainViewModel): ViewModel
}
