/*
 * Registers a Dagger Android injector for the start screen fragment, with ViewModelBuilder
 * bindings added to its subcomponent.
 */
package com.drarenex.android.main_screen.register_screen.start

import com.drarenex.android.vm.ViewModelBuilder

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegisterStartScreenModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): RegisterStartScreenFragment
}
