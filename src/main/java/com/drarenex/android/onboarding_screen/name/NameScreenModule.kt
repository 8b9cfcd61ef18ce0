/*
 * Dagger wiring for the name step: it binds NameScreenViewModel into the ViewModel multibinding
 * map under its class key. It also generates an Android injector for NameScreenFragment that
 * installs ViewModelBuilder.
 */
package com.drarenex.android.onboarding_screen.name

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class NameScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(NameScreenViewModel::class)
    abstract fun bindViewModel(vm: NameScreenViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun nameScreenFragment(): NameScreenFragment

}
