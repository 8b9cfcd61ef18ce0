/*
 * Wires the create screen into Dagger. It generates an injector for RegisterCreateScreenFragment
 * that also installs ViewModelBuilder's bindings, and adds RegisterCreateScreenViewModel to the
 * ViewModel multibinding map under its own class key.
 */
package com.drarenex.android.main_screen.register_screen.create

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class RegisterCreateScreenModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun registerCreateScreenFragment(): RegisterCreateScreenFragment?

    @Binds
    @IntoMap
    @ViewModelKey(RegisterCreateScreenViewModel::class)
    abstract fun bindViewModel(vm: RegisterCreateScreenViewModel): ViewModel
}
