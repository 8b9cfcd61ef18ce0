/*
 * Dagger module for the discovery screen: it includes the quiz, gratitude and numerology feature
 * modules, adds DiscoveryScreenViewModel to the ViewModel map under its class key, and generates
 * an injector for DiscoveryScreenFragment.
 */
package com.drarenex.android.main_screen.features

import androidx.lifecycle.ViewModel
import com.drarenex.android.main_screen.features.gratitude.FeatureGratitudeModule
import com.drarenex.android.main_screen.features.numerology.FeatureNumerologyModule
import com.drarenex.android.main_screen.features.quiz_test.FeatureQuizTestModule
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(
    includes = [
        FeatureQuizTestModule::class,
        FeatureGratitudeModule::class,
        FeatureNumerologyModule::class
    ]
)
abstract class DiscoveryScreenModule {

    /**
     * The map entry lets a factory that reads this map create DiscoveryScreenViewModel through its
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DiscoveryScreenViewModel::class)
    abstract fun bindViewModel(vm: DiscoveryScreenViewModel): ViewModel

    /**
     * The generated fragment subcomponent also installs ViewModelBuilder.
     */
    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): DiscoveryScreenFragment

}
