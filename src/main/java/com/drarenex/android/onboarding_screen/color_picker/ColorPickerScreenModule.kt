/*
 * Dagger module for the colour picker. It adds ColorPickerScreenViewModel to the ViewModel map
 * under its own class key. It also generates an injector that fills the fragment's @Inject fields,
 * with ViewModelBuilder installed.
 */
package com.drarenex.android.onboarding_screen.color_picker

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ColorPickerScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(ColorPickerScreenViewModel::class)
    abstract fun bindViewModel(vm: ColorPickerScreenViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun colorPickerScreenFragment(): ColorPickerScreenFragment


}
