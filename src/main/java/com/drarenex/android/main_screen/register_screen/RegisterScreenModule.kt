/*
 * Combines the Dagger modules of the start, create and main registration screens, and generates an
 * Android injector for RegisterScreenFragment so that fragment can be injected.
 */
package com.drarenex.android.main_screen.register_screen

import com.drarenex.android.main_screen.register_screen.create.RegisterCreateScreenModule
import com.drarenex.android.main_screen.register_screen.main.RegisterMainScreenModule
import com.drarenex.android.main_screen.register_screen.start.RegisterStartScreenModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        RegisterStartScreenModule::class,
        RegisterCreateScreenModule::class,
        RegisterMainScreenModule::class
    ]
)
internal abstract class RegisterScreenModule {
    @ContributesAndroidInjector
    internal abstract fun registerFragment(): RegisterScreenFragment?
}
