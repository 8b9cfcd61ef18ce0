/*
 * Has Dagger generate an Android injector that supplies HelloScreenFragment's dependencies.
 */
package com.drarenex.android.hello_screen

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HelloScreenModule {
    @ContributesAndroidInjector
    internal abstract fun modelFragment(): HelloScreenFragment
}
