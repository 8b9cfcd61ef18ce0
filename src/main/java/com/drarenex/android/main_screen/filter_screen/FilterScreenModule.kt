/*
 * Dagger module that generates an injector for FilterScreenFragment, using ViewModelBuilder's
 * bindings.
 */
package com.drarenex.android.main_screen.filter_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FilterScreenModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun filterFragment(): FilterScreenFragment

    /**
     * Puts FilterScreenViewModel into the ViewModel multibinding map, keyed by its class.
     */
    @ViewModelKey(FilterScreenViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(vm: FilterScreenViewModel): ViewModel
}
