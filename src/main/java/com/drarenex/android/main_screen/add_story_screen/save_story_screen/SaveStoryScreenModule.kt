/*
 * Puts SaveStoryScreenViewModel into the multibound ViewModel map under its class key. It also
 * generates an Android injector for SaveStoryScreenFragment with ViewModelBuilder installed, and
 * that injector fills the fragment's @Inject fields.
 */
package com.drarenex.android.main_screen.add_story_screen.save_story_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SaveStoryScreenModule {

    @Binds
    @[IntoMap ViewModelKey(SaveStoryScreenViewModel::class)]
    abstract fun bindViewModel(vm: SaveStoryScreenViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun descriveSaveStoryScreenFragment(): SaveStoryScreenFragment

}
