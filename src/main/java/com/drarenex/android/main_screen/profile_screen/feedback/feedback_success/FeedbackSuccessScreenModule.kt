/*
 * Dagger module that generates an Android injector for FeedbackSuccessFragment through
 * @ContributesAndroidInjector.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_success

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedbackSuccessScreenModule {

    @ContributesAndroidInjector
    internal abstract fun feedbackFragmemnt(): FeedbackSuccessFragment

}
