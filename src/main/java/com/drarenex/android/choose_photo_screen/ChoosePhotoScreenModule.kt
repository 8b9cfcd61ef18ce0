/*
 * Dagger module that generates an Android injector for ChoosePhotoScreenFragment, with
 * ViewModelBuilder in its subcomponent.
 */
package com.drarenex.android.choose_photo_screen

import com.drarenex.android.vm.ViewModelBuilder
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChoosePhotoScreenModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun choosePhotoFragment(): ChoosePhotoScreenFragment
}
