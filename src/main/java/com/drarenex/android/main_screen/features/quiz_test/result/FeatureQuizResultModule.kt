/*
 * Binds FeatureQuizResultViewModel into Dagger's ViewModel map under its class key, and generates
 * an Android injector subcomponent for FeatureQuizResultFragment that also installs
 * ViewModelBuilder.
 */
package com.drarenex.android.main_screen.features.quiz_test.result

import androidx.lifecycle.ViewModel

import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeatureQuizResultModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeatureQuizResultViewModel::class)
    abstract fun bindViewModel(vm: FeatureQuizResultViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): FeatureQuizResultFragment

}
