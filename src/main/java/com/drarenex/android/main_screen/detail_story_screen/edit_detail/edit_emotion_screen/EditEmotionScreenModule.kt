/*
 * Dagger module that generates an Android injector for EditEmotionScreenFragment with the
 * ViewModelBuilder bindings, and adds EditEmotionScreenViewModel to the multibound ViewModel map
 * under its class key.
 */
package com.drarenex.android.main_screen.detail_story_screen.edit_detail.edit_emotion_screen

import androidx.lifecycle.ViewModel

import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class EditEmotionScreenModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun editEmotionScreenFragment(): EditEmotionScreenFragment

    @Binds
    @IntoMap
    @ViewModelKey(EditEmotionScreenViewModel::class)
    abstract fun bindViewModel(vm: EditEmotionScreenViewModel): ViewModel
}
