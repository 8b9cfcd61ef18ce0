/*
 * Injects a FeatureGratitudeFragment from three providers held since construction. Each
 * injectMembers call takes one value per provider and sets them in order: the android injector
 * through DaggerFragment_MembersInjector, analytics through BaseFragment_MembersInjector, then the
 * fragment's factory field.
 */
package com.drarenex.android.main_screen.features.gratitude;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureGratitudeFragment_MembersInjector implements MembersInjector<FeatureGratitudeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureGratitudeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureGratitudeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureGratitudeFragment_MembersInjector(androidInjectorProvider, analyticsProvider,
        factoryProvider);
  }

  @Override
  public void injectMembers(FeatureGratitudeFragment instance) {
    // Superclass members go first, so the factory field is the last one set. Providers are read on
    // every injection rather than cached here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the field without any checks. A null factory is stored as given.
  public static void injectFactory(FeatureGratitudeFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
