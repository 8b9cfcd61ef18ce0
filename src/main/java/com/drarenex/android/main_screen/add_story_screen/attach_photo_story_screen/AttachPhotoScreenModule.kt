/*
 * A Dagger module that generates an injector for AttachPhotoStoryScreenFragment and adds
 * AttachPhotoScreenViewModel to the ViewModel map under its class key.
 */
package com.drarenex.android.main_screen.add_story_screen.attach_photo_story_screen

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AttachPhotoScreenModule {

    @ContributesAndroidInjector
    internal abstract fun attachPhotoScreenFragment(): AttachPhotoStoryScreenFragment

    @Binds
    @IntoMap
    @ViewModelKey(AttachPhotoScreenViewModel::class)
    abstract fun bindViewModel(vm: AttachPhotoScreenViewModel): ViewModel

}
