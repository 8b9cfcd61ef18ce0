/*
 * Registers the numerology view model and fragment with Dagger.
 */
package com.drarenex.android.main_screen.features.numerology

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeatureNumerologyModule {

    /**
     * Puts the view model into the multibound ViewModel map under its class key.
     */
    @ViewModelKey(FeatureNumerologyViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: FeatureNumerologyViewModel): ViewModel

    /**
     * Generates an injector subcomponent for the fragment that installs ViewModelBuilder.
     */
    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    internal abstract fun fragment(): FeatureNumerologyFragment

}
