/*
 * Fills the injectable fields of an existing FiltredScreenFragment, taking one value from each of
 * three providers per injectMembers call. The Android injector and the analytics object are set
 * through the static injectors of the fragment's base classes, while the view model factory is
 * written straight into the fragment. Providers are read again on every call, so whether two
 * fragments share an object is decided by how each provider is scoped, not by this class.
 */
package com.drarenex.android.main_screen.filtred_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FiltredScreenFragment_MembersInjector implements MembersInjector<FiltredScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FiltredScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FiltredScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FiltredScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FiltredScreenFragment instance) {
    // Fields from the superclasses are filled before the fragment's own field, and each provider
    // is asked exactly once here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static and public, so this one field can be set without building the whole injector; the
   * factory is stored exactly as passed in.
   */
  public static void injectFactory(FiltredScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
