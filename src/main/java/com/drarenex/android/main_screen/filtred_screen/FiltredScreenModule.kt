/*
 * Dagger wiring for the filtered screen: it puts FiltredScreenViewModel into the ViewModel map
 * under its class key and generates an injector for FiltredScreenFragment that includes
 * ViewModelBuilder.
 */
package com.drarenex.android.main_screen.filtred_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FiltredScreenModule {
  @Binds
  @IntoMap
  @ViewModelKey(FiltredScreenViewModel::class)
  abstract fun bindViewModel(vm: FiltredScreenViewModel): ViewModel

  @ContributesAndroidInjector(
      modules = [ViewModelBuilder::class]
  )
  internal abstract fun filtredFragment(): FiltredScreenFragment
}
