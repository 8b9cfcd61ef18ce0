/*
 * Adds RegisterMainScreenViewModel to the multibound map of ViewModel keyed by its class, and
 * declares a generated Dagger Android injector for RegisterMainScreenFragment.
 */
package com.drarenex.android.main_screen.register_screen.main

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class RegisterMainScreenModule {
    @Binds
    @IntoMap
    @ViewModelKey(RegisterMainScreenViewModel::class)
    abstract fun bindViewModel(vm: RegisterMainScreenViewModel): ViewModel

    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    /**
     * The generated subcomponent also installs ViewModelBuilder, which the fragment's injection
     * into factory can draw on.
     */
    internal abstract fun registerMainFragment(): RegisterMainScreenFragment

}
