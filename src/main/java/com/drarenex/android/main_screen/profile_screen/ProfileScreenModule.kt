/*
 * Registers the profile screen with Dagger, and through its includes also the edit-profile and
 * feedback screens' bindings, so one inclusion covers all three.
 */
package com.drarenex.android.main_screen.profile_screen

import androidx.lifecycle.ViewModel

import com.drarenex.android.main_screen.profile_screen.edit.EditProfileScreenModule
import com.drarenex.android.main_screen.profile_screen.feedback.FeedbackScreenModule
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(
    includes = [
        EditProfileScreenModule::class,
        FeedbackScreenModule::class
    ]
)
abstract class ProfileScreenModule {

    /**
     * Adds the ViewModel to the multibound map under its class key.
     */
    @ViewModelKey(ProfileScreenViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(vm: ProfileScreenViewModel): ViewModel


    /**
     * Generates a fragment injector subcomponent with ViewModelBuilder installed in it.
     */
    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun profileFragmemnt(): ProfileScreenFragment
}
