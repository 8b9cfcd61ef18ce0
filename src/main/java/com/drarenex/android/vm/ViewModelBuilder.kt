/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory Dagger supplies to anything injecting
 * one.
 */
package com.drarenex.android.vm

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelBuilder {
    @Binds
    internal abstract fun bindViewModelFactory(
        factory: ViewModelFactory
    ): ViewModelProvider.Factory
}
