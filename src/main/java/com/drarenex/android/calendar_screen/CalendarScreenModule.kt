/*
 * Registers CalendarScreenFragment for Dagger Android injection with ViewModelBuilder in its
 * subcomponent, and binds CalendarScreenViewModel into the multibound ViewModel map under its
 * class key.
 */
package com.drarenex.android.calendar_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CalendarScreenModule {

    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    internal abstract fun calendarFragment(): CalendarScreenFragment

    @Binds @IntoMap
    @ViewModelKey(CalendarScreenViewModel::class)
    abstract fun bindViewModel(vm: CalendarScreenViewModel): ViewModel

}
