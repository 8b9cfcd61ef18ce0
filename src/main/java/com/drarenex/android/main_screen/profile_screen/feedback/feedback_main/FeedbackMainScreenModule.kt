/*
 * Dagger wiring that binds the screen's view model into the multibound ViewModel map under its
 * class key. It also generates an injector for the fragment, with ViewModelBuilder in its
 * subcomponent.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_main

import androidx.lifecycle.ViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeedbackMainScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackMainScreenViewModel::class)
    abstract fun bindViewModel(vm: FeedbackMainScreenViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun feedbackFragmemnt(): FeedbackMainScreenFragment
}
