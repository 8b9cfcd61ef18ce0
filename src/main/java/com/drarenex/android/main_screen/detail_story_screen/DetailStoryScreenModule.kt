/*
 * Wires the detail story screen into Dagger. DetailScreenViewModel is bound into the ViewModel map
 * under its own class key. An Android injector is declared for DetailStoryScreenFragment with
 * ViewModelBuilder's bindings, and EditEmotionScreenModule is pulled in as well.
 */
package com.drarenex.android.main_screen.detail_story_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen.EditEmotionScreenModule
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [EditEmotionScreenModule::class])
abstract class DetailStoryScreenModule {

    /**
     * Without this entry, a lookup in the ViewModel map by DetailScreenViewModel::class finds
     * nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailScreenViewModel::class)
    abstract fun bindViewModel(vm: DetailScreenViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun detailStoryFragmnet(): DetailStoryScreenFragment

}
