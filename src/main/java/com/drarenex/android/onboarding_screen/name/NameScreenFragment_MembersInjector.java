/*
 * Fills a NameScreenFragment's injectable fields from three providers: the Android injector,
 * Analytics and the ViewModelFactory. An instance is built once, through the constructor or
 * create, and injectMembers is then called for each fragment to be filled. Each call asks every
 * provider for a value again, so whether fragments share one object depends on how that provider
 * is scoped. Fields are set in a fixed order: the DaggerFragment field, then the BaseFragment
 * field, then the fragment's own factory.
 */
package com.drarenex.android.onboarding_screen.name;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NameScreenFragment_MembersInjector implements MembersInjector<NameScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public NameScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NameScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new NameScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NameScreenFragment instance) {
    // The two inherited fields are set through their own classes' static helpers; only the
    // fragment's own field is set by this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static and independent of the providers, so a caller can set the factory directly. The direct
   * write needs the factory field to be visible from this package.
   */
  public static void injectFactory(NameScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
