/*
 * Lets Dagger generate an Android injector that supplies FeatureQuizTestStartFragment's
 * dependencies.
 */
package com.drarenex.android.main_screen.features.quiz_test.start

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeatureQuizTestStartModule {

    @ContributesAndroidInjector()
    internal abstract fun fragment(): FeatureQuizTestStartFragment
}
