/*
 * Generates the MainActivity injector subcomponent and puts MainActivityViewModel into the map of
 * ViewModel bindings, keyed by its class.
 */
package com.drarenex.android.di

import androidx.lifecycle.ViewModel
import com.drarenex.android.MainActivity
import com.drarenex.android.MainActivityViewModel
import com.drarenex.android.vm.ViewModelBuilder
import com.drarenex.android.vm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class MainActivityModule {

    /**
     * The generated subcomponent installs IANModule and ViewModelBuilder, which makes their
     * bindings reachable when MainActivity is injected.
     */
    @ContributesAndroidInjector(
        modules = [IANModule::class, ViewModelBuilder::class]
    )
    internal abstract fun mainActivity(): MainActivity

    /**
     * Dagger supplies MainActivityViewModel from its own binding and stores it under its class
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindViewModel(vm: MainActivityViewModel): ViewModel
}
