/*
 * Registers the edit-profile screen with Dagger and includes the date picker and delete-account
 * modules, so their bindings come along whenever this module is included.
 */
package com.drarenex.android.main_screen.profile_screen.edit

import androidx.lifecycle.ViewModel

import com.drarenex.android.main_screen.profile_screen.edit.date_picker.DatePickerModule
import com.drarenex.android.main_screen.profile_screen.edit.delete_accout.DeleteAccountScreenModule
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(
    includes = [
        DatePickerModule::class,
        DeleteAccountScreenModule::class
    ]
)
abstract class EditProfileScreenModule {

    /**
     * Adds the edit ViewModel to the class-keyed multibound map.
     */
    @ViewModelKey(EditProfileScreenViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(vm: EditProfileScreenViewModel): ViewModel


    /**
     * Generates the edit fragment's injector subcomponent, with ViewModelBuilder installed.
     */
    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun profileFragmemnt(): EditProfileScreenFragment
}
