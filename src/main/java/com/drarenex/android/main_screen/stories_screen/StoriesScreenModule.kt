/*
 * Adds StoriesScreenViewModel to Dagger's ViewModel map under its class key. It also has Dagger
 * create an Android injector subcomponent for StoriesScreenFragment that installs
 * ViewModelBuilder's bindings.
 */
package com.drarenex.android.main_screen.stories_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class StoriesScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(StoriesScreenViewModel::class)
    abstract fun bindViewModel(vm: StoriesScreenViewModel): ViewModel

    @ContributesAndroidInjector(
            modules = [ViewModelBuilder::class])
    internal abstract fun storiesFragment(): StoriesScreenFragment

}
