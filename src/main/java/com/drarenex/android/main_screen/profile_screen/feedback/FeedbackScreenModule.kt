/*
 * Registers the feedback screen with Dagger. It generates an Android injector for
 * FeedbackScreenFragment with ViewModelBuilder, includes the main and success screen modules, and
 * adds FeedbackScreenViewModel to the ViewModel map under its class key.
 */
package com.drarenex.android.main_screen.profile_screen.feedback

import androidx.lifecycle.ViewModel
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_main.FeedbackMainScreenModule
import com.drarenex.android.main_screen.profile_screen.feedback.feedback_success.FeedbackSuccessScreenModule
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(
	includes = [FeedbackMainScreenModule::class, FeedbackSuccessScreenModule::class]
)
abstract class FeedbackScreenModule {

	@ContributesAndroidInjector(
		modules = [ViewModelBuilder::class]
	)
	internal abstract fun feedbackFragmemnt(): FeedbackScreenFragment

	@Binds
	@IntoMap
	@ViewModelKey(FeedbackScreenViewModel::class)
	abstract fun bindViewModel(vm: FeedbackScreenViewModel): ViewModel
}
