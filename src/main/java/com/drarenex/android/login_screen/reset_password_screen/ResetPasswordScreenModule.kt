/*
 * Dagger module for the reset-password screen. It generates an injector for
 * ResetPasswordScreenFragment with ViewModelBuilder installed, and it binds
 * ResetPasswordScreenViewModel into the ViewModel map under its class key.
 */
package com.drarenex.android.login_screen.reset_password_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ResetPasswordScreenModule {

    @ContributesAndroidInjector(
        modules = [
            ViewModelBuilder::class
        ]
    )
    internal abstract fun resetPasswordScreenFragment(): ResetPasswordScreenFragment


    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordScreenViewModel::class)
    abstract fun bindViewModel(vm: ResetPasswordScreenViewModel): ViewModel
}
