/*
 * Wires the quiz test feature into Dagger. The view model binding and the fragment injector are
 * declared here, while the included modules add each sub-screen's bindings to the same graph.
 */
package com.drarenex.android.main_screen.features.quiz_test

import androidx.lifecycle.ViewModel
import com.drarenex.android.main_screen.features.quiz_test.main.FeatureQuizTestMainModule
import com.drarenex.android.main_screen.features.quiz_test.main.main_list.FeatureQuizTestMainListModule
import com.drarenex.android.main_screen.features.quiz_test.result.FeatureQuizResultModule
import com.drarenex.android.main_screen.features.quiz_test.start.FeatureQuizTestStartModule
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Includes the start, main, main list and result screen modules, so their bindings join this feature's
 * graph.
 */
@Module(includes = [
    FeatureQuizTestStartModule::class,
    FeatureQuizTestMainModule::class,
    FeatureQuizTestMainListModule::class,
    FeatureQuizResultModule::class])
abstract class FeatureQuizTestModule {

    /**
     * Adds FeatureQuizTestViewModel to the multibound ViewModel map, keyed by its class, so a map
     * built from these bindings holds it under that key.
     */
    @ViewModelKey(FeatureQuizTestViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: FeatureQuizTestViewModel): ViewModel

    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    internal abstract fun fragment(): FeatureQuizTestFragment

}
