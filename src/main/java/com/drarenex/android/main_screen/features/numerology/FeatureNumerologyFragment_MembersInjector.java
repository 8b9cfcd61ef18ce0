/*
 * Sets the injectable fields of a FeatureNumerologyFragment from three providers. injectMembers
 * calls get() on each provider once per fragment. It hands the Android injector to
 * DaggerFragment's injector, the analytics object to BaseFragment's injector, and the
 * ViewModelFactory to the fragment's own factory field.
 */
package com.drarenex.android.main_screen.features.numerology;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureNumerologyFragment_MembersInjector implements MembersInjector<FeatureNumerologyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureNumerologyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureNumerologyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureNumerologyFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureNumerologyFragment instance) {
    // The superclass fields are set first and the fragment's own field last. A provider that is
    // not scoped gives each fragment a fresh object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so factory must be visible in this package. Because the method is
   * static, it can be called without an injector instance.
   */
  public static void injectFactory(FeatureNumerologyFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
