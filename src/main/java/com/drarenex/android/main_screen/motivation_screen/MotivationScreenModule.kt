/*
 * Dagger module that generates an injector for MotivationScreenFragment and puts
 * MotivationScreenViewModel into the multibound ViewModel map under its class key.
 */
package com.drarenex.android.main_screen.motivation_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class MotivationScreenModule {

    @ContributesAndroidInjector
    internal abstract fun motivationScreen(): MotivationScreenFragment

    @Binds
    @IntoMap
    @ViewModelKey(MotivationScreenViewModel::class)
    abstract fun bindViewModel(vm: MotivationScreenViewModel): ViewModel
}
