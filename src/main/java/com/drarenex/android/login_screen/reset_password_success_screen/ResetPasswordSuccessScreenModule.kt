package com.drarenex.android.login_screen.reset_password_success_screen

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Has Dagger Android generate an injector for ResetPasswordSuccessScreenFragment so the fragment
 * can receive its dependencies.
 */
@Module
abstract class ResetPasswordSuccessScreenModule {
    @ContributesAndroidInjector
    internal abstract fun resetPasswordSuccessScreenFragment(): ResetPasswordSuccessScreenFragment
}
