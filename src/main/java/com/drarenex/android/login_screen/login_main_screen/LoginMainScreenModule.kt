/*
 * Dagger module that binds LoginMainScreenViewModel into the ViewModel map keyed by its class, so
 * a map-based factory can find it, and generates an injector for LoginMainScreenFragment with
 * ViewModelBuilder installed.
 */
package com.drarenex.android.login_screen.login_main_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [])
abstract class LoginMainScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginMainScreenViewModel::class)
    abstract fun bindViewModel(vm: LoginMainScreenViewModel): ViewModel

    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    internal abstract fun loginMainFragment(): LoginMainScreenFragment
}
