/*
 * Dagger module that generates an Android injector for FeatureQuizTestMainFragment and registers
 * FeatureQuizTestMainViewModel in the ViewModel map, keyed by its class.
 */
package com.drarenex.android.main_screen.features.quiz_test.main

import androidx.lifecycle.ViewModel

import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeatureQuizTestMainModule {
    /**
     * Installs ViewModelBuilder in the fragment's generated subcomponent.
     */
    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): FeatureQuizTestMainFragment

    @Binds
    @IntoMap
    @ViewModelKey(FeatureQuizTestMainViewModel::class)
    abstract fun bindViewModel(vm: FeatureQuizTestMainViewModel): ViewModel
}
