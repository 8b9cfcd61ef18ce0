/*
 * Dagger module that generates an Android injector for DescribeDayScreenFragment, with
 * ViewModelBuilder installed in its subcomponent. It also binds DescribeDayScreenViewModel into
 * the ViewModel multibinding map under its class key.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DescribeDayScreenModule {
    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun descriveDayScreenFragment(): DescribeDayScreenFragment

    @Binds
    @IntoMap
    @ViewModelKey(DescribeDayScreenViewModel::class)
    abstract fun bindViewModel(vm: DescribeDayScreenViewModel): ViewModel
}
