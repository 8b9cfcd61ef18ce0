/*
 * Registers the feedback input screen with Dagger: an injector is generated for its fragment, and
 * its view model is added to a map that is keyed by class.
 */
package com.drarenex.android.main_screen.feedback_main.input

import androidx.lifecycle.ViewModel

import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeedbackMainInputScreenModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun feedbackFragmemnt(): FeedbackMainInputScreenFragment

    /**
     * Adds this view model to the ViewModel map under the FeedbackMainInputScreenViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedbackMainInputScreenViewModel::class)
    abstract fun bindViewModel(vm: FeedbackMainInputScreenViewModel): ViewModel
}
