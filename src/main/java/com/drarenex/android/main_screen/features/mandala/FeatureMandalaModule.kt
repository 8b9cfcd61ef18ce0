/*
 * Dagger wiring for the mandala feature. It includes the start, main, finish, info and onboarding
 * modules. It adds FeatureMandalaViewModel to the ViewModel multibinding map under its class key,
 * so a map-based factory can look it up by class.
 */
package com.drarenex.android.main_screen.features.mandala

import androidx.lifecycle.ViewModel
import com.drarenex.android.main_screen.features.mandala.finish.FeatureMandalaFinishModule
import com.drarenex.android.main_screen.features.mandala.info.FeatureMandalaInfoModule
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainModule
import com.drarenex.android.main_screen.features.mandala.onboarding.FeatureMandalaOnboardModule
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartModule
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [
    FeatureMandalaStartModule::class,
    FeatureMandalaMainModule::class,
    FeatureMandalaFinishModule::class,
    FeatureMandalaInfoModule::class,
    FeatureMandalaOnboardModule::class
])
abstract class FeatureMandalaModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeatureMandalaViewModel::class)
    abstract fun bindViewModel(vm: FeatureMandalaViewModel): ViewModel

    @ContributesAndroidInjector(modules = arrayOf(
        ViewModelBuilder::class
    ))
    internal abstract fun fragment(): FeatureMandalaFragment

}
