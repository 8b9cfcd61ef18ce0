/*
 * Dagger module that puts FeelingDayScreenViewModel into the ViewModel map under its class key. It
 * also generates an injector for FeelingDayScreenFragment whose subcomponent installs
 * ViewModelBuilder.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeelingDayScreenModule {
  @Binds
  @IntoMap
  @ViewModelKey(FeelingDayScreenViewModel::class)
  abstract fun bindViewModel(vm: FeelingDayScreenViewModel): ViewModel

  @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
  internal abstract fun descriveFeelingDayScreenFragment(): FeelingDayScreenFragment
}
