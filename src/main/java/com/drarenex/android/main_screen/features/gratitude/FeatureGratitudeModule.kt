/*
 * Dagger wiring for the gratitude feature. It pulls in the modules of the start, main, success,
 * entries and entry-detail screens. It adds FeatureGratitudeViewModel to the ViewModel
 * multibinding map and declares an injector for FeatureGratitudeFragment.
 */
package com.drarenex.android.main_screen.features.gratitude

import androidx.lifecycle.ViewModel

import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesModule
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailModule
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainModule
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartModule
import com.drarenex.android.main_screen.features.gratitude.success.FeatureGratitudeSuccessModule
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(
    includes = [
        FeatureGratitudeStartModule::class,
        FeatureGratitudeMainModule::class,
        FeatureGratitudeSuccessModule::class,
        FeatureGratitudeEntriesModule::class,
        FeatureGratitudeEntryDetailModule::class
    ]
)
abstract class FeatureGratitudeModule {
    @Binds @IntoMap @ViewModelKey(FeatureGratitudeViewModel::class)
    abstract fun bindViewModel(viewModel: FeatureGratitudeViewModel): ViewModel

    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    internal abstract fun fragment(): FeatureGratitudeFragment
}
