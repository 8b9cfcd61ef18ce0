/*
 * Dagger module that puts OnePlanPaymentViewModel into the ViewModel multibinding map under its
 * own class key. It also generates an Android injector for OnePlanPaymentScreenFragment, and that
 * injector's subcomponent installs ViewModelBuilder as well.
 */
package com.drarenex.android.main_screen.payment_screens.one_plan

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class OnePlanPaymentModule {

  @Binds
  @IntoMap
  @ViewModelKey(OnePlanPaymentViewModel::class)
  abstract fun bindViewModel(vm: OnePlanPaymentViewModel): ViewModel

  @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
  internal abstract fun fragment(): OnePlanPaymentScreenFragment
}
