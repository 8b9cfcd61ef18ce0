/*
 * Dagger module that generates an Android injector for LoginScreenFragment. It includes the main,
 * reset-password and reset-password-success screen modules, so their bindings join the same graph.
 */
package com.drarenex.android.login_screen

import com.drarenex.android.login_screen.login_main_screen.LoginMainScreenModule
import com.drarenex.android.login_screen.reset_password_screen.ResetPasswordScreenModule
import com.drarenex.android.login_screen.reset_password_success_screen.ResetPasswordSuccessScreenModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [LoginMainScreenModule::class, ResetPasswordScreenModule::class, ResetPasswordSuccessScreenModule::class])
abstract class LoginScreenModule {

    @ContributesAndroidInjector
    internal abstract fun loginFragment(): LoginScreenFragment
}
