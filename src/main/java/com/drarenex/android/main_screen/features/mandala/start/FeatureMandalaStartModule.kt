/*
 * Wires the mandala start screen into Dagger: the fragment gets its own Android injector built
 * with ViewModelBuilder, and the view model is added to the ViewModel multibinding map under its
 * class key.
 */
package com.drarenex.android.main_screen.features.mandala.start

import androidx.lifecycle.ViewModel

import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeatureMandalaStartModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): FeatureMandalaStartFragment

    @Binds
    @IntoMap
    @ViewModelKey(FeatureMandalaStartViewModel::class)
    abstract fun bindViewModel(vm: FeatureMandalaStartViewModel): ViewModel
}
