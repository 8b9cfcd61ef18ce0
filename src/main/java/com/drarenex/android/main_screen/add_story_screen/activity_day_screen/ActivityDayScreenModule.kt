/*
 * Dagger module that lets ActivityDayScreenFragment receive injections, with ViewModelBuilder in
 * its subcomponent. It also puts ActivityDayScreenViewModel into the multibound ViewModel map
 * under its class key, which lets the injected factory construct it.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ActivityDayScreenModule {

    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    internal abstract fun activityDayScreenFragment(): ActivityDayScreenFragment

    @Binds
    @IntoMap
    @ViewModelKey(ActivityDayScreenViewModel::class)
    abstract fun bindViewModel(vm: ActivityDayScreenViewModel): ViewModel
}
