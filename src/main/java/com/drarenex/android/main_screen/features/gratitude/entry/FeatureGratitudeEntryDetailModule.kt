/*
 * Dagger module that builds an Android injector for the gratitude entry detail fragment, which
 * gets the ViewModelBuilder bindings. It also adds the detail view model to the multibound
 * ViewModel map.
 */
package com.drarenex.android.main_screen.features.gratitude.entry

import androidx.lifecycle.ViewModel

import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FeatureGratitudeEntryDetailModule {

    @ContributesAndroidInjector(
        modules = [ViewModelBuilder::class]
    )
    internal abstract fun fragment(): FeatureGratitudeEntryDetailFragment

    /**
     * The class key lets the injected map look this view model up by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeatureGratitudeEntryDetailViewModel::class)
    abstract fun bindViewModel(vm: FeatureGratitudeEntryDetailViewModel): ViewModel

}
