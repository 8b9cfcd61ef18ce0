/*
 * Adds DatePickerViewModel to Dagger's view model map under its class, so ViewModelFactory can
 * build it. Also generates an injector for DatePickerFragment that includes ViewModelBuilder's
 * bindings.
 */
package com.drarenex.android.main_screen.profile_screen.edit.date_picker

import androidx.lifecycle.ViewModel

import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DatePickerModule {

    @Binds
    @IntoMap
    @ViewModelKey(DatePickerViewModel::class)
    abstract fun bindViewModel(vm: DatePickerViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun datePickerFragment(): DatePickerFragment
}
