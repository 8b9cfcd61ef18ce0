/*
 * Lets Dagger generate an injector for the feedback fragment so its @Inject fields get filled, and
 * includes the input screen's bindings.
 */
package com.drarenex.android.main_screen.feedback_main

import com.drarenex.android.main_screen.feedback_main.input.FeedbackMainInputScreenModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [FeedbackMainInputScreenModule::class])
internal abstract class FeedbackMainScreenModule {
    @ContributesAndroidInjector
    internal abstract fun feedbackFragment(): FeedbackMainScreenFragment

}
