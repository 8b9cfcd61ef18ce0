/*
 * Wires the edit detail story screen into Dagger. EditDetailStoryScreenViewModel goes into the
 * ViewModel map under its class key, and an Android injector is declared for
 * EditDetailStoryScreenFragment using ViewModelBuilder's module.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class EditDetailStoryScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(EditDetailStoryScreenViewModel::class)
    abstract fun bindViewModel(vm: EditDetailStoryScreenViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun editDetailStoryFragmnet(): EditDetailStoryScreenFragment

}
