/*
 * Registers StartScreenViewModel in Dagger's ViewModel map under its class key, so the injected
 * ViewModelFactory can build it. It also generates an injector for StartScreenFragment with
 * ViewModelBuilder installed.
 */
package com.drarenex.android.start_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class StartScreenModule {
    @Binds
    @IntoMap
    @ViewModelKey(StartScreenViewModel::class)
    abstract fun bindViewModel(vm: StartScreenViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun startScreenFragment(): StartScreenFragment
}
