/*
 * Registers the quiz test list view model in the view-model map under its class key. It also
 * contributes an Android injector for the list fragment, and that injector's subcomponent installs
 * ViewModelBuilder.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list

import androidx.lifecycle.ViewModel

import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeatureQuizTestMainListModule {
  @Binds
  @IntoMap
  @ViewModelKey(FeatureQuizTestMainListViewModel::class)
  abstract fun bindViewModel(vm: FeatureQuizTestMainListViewModel): ViewModel

  @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
  internal abstract fun fragment(): FeatureQuizTestMainListFragment
}
