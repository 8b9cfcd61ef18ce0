/*
 * Injects the three fields a FeatureMandalaFragment needs: the Android injector, analytics and a
 * ViewModelFactory. injectMembers asks each provider for a value in that order. The first two
 * values go through the injectors of the classes that declare those fields, and the last is
 * assigned here by injectFactory. The fragment therefore gets its inherited fields before its own
 * factory.
 */
package com.drarenex.android.main_screen.features.mandala;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureMandalaFragment_MembersInjector implements MembersInjector<FeatureMandalaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureMandalaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureMandalaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureMandalaFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureMandalaFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The factory comes from factoryProvider on every call, so the instance the fragment receives
    // depends on how ViewModelFactory is bound in the subcomponent.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static so code that already holds a factory can set the field without going through
   * a provider. It writes the field directly, so factory must be visible from this package.
   */
  public static void injectFactory(FeatureMandalaFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
