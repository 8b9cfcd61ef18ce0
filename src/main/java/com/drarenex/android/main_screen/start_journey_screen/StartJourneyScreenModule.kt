/*
 * Dagger module generating an Android injector for StartJourneyScreenFragment, with
 * ViewModelBuilder installed in that injector.
 */
package com.drarenex.android.main_screen.start_journey_screen

import com.drarenex.android.vm.ViewModelBuilder
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StartJourneyScreenModule {

    @ContributesAndroidInjector(modules = [ViewModelBuilder::class])
    internal abstract fun fragment(): StartJourneyScreenFragment
}
