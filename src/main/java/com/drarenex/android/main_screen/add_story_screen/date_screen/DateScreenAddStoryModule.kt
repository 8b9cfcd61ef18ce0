/*
 * Registers the add-story date screen with Dagger: it generates an injector for
 * DateScreenAddStoryFragment using ViewModelBuilder, and adds DateScreenViewModel to the ViewModel
 * map.
 */
package com.drarenex.android.main_screen.add_story_screen.date_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DateScreenAddStoryModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun dateScreenAddStoryScreenFragment(): DateScreenAddStoryFragment

    /**
     * The class key lets a map-based factory find DateScreenViewModel and build it with its
     * injected constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DateScreenViewModel::class)
    abstract fun bindViewModel(vm: DateScreenViewModel): ViewModel
}
