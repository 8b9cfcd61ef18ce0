/*
 * Fills the injectable fields of an existing FeatureGratitudeEntriesFragment from three providers.
 * Dagger calls injectMembers once it holds the fragment. That call takes one value from each
 * provider and sets the fields in a fixed order: the Android injector through DaggerFragment's
 * injector, analytics through BaseFragment's injector, and finally the view model factory, which
 * this class writes itself.
 */
package com.drarenex.android.main_screen.features.gratitude.entries;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureGratitudeEntriesFragment_MembersInjector implements MembersInjector<FeatureGratitudeEntriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureGratitudeEntriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureGratitudeEntriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureGratitudeEntriesFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureGratitudeEntriesFragment instance) {
    // A fresh get() runs on every injection. Whether two fragments share the same object therefore
    // depends on how each provider is scoped, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static so other injection code can set the factory alone; it assigns the fragment's
   * non-private field directly.
   */
  public static void injectFactory(FeatureGratitudeEntriesFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
