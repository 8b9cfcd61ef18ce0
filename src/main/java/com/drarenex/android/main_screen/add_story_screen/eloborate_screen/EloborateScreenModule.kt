/*
 * Lets Dagger-Android build an injector for EloborateScreenFragment, with ViewModelBuilder
 * bindings in its subcomponent.
 */
package com.drarenex.android.main_screen.add_story_screen.eloborate_screen

import com.drarenex.android.vm.ViewModelBuilder

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EloborateScreenModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): EloborateScreenFragment

}
