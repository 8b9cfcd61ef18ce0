/*
 * Has Dagger create an injector for QuestionScreenFragment whose subcomponent also installs
 * ViewModelBuilder's bindings.
 */
package com.drarenex.android.main_screen.add_story_screen.question_screen

import com.drarenex.android.vm.ViewModelBuilder
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class QuestionScreenModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun questionScreenFragment(): QuestionScreenFragment

}
