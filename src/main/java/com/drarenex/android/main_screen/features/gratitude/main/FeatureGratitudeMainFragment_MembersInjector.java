/*
 * Fills the injectable fields of a gratitude main-screen fragment from three providers. The
 * Android injector and analytics are set through the base-class injectors, and the fragment's own
 * view-model factory is set last. A caller builds this once with create or the constructor, then
 * calls injectMembers for each fragment instance. The static injectFactory lets other code set
 * that one field without holding providers.
 */
package com.drarenex.android.main_screen.features.gratitude.main;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureGratitudeMainFragment_MembersInjector implements MembersInjector<FeatureGratitudeMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureGratitudeMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureGratitudeMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureGratitudeMainFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureGratitudeMainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FeatureGratitudeMainFragment instance, ViewModelFactory factory) {
    // This writes straight to the field, so the fragment's factory field must stay visible to this
    // package. A null value is stored as is.
    instance.factory = factory;
  }
}
