/*
 * Fills the dependency fields of a FeatureQuizResultFragment from three providers. On each
 * injectMembers call it resolves every provider once. It first sets the Android injector, then
 * analytics through the BaseFragment helper. Last, it assigns the ViewModelFactory directly to the
 * fragment's factory field, which must be reachable from this package.
 */
package com.drarenex.android.main_screen.features.quiz_test.result;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureQuizResultFragment_MembersInjector implements MembersInjector<FeatureQuizResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Keeps providers instead of values, so resolution is deferred until a fragment is actually
   * injected.
   */
  public FeatureQuizResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureQuizResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureQuizResultFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureQuizResultFragment instance) {
    // Each step runs only if the one before it succeeded; an exception from any get() leaves the
    // remaining fields untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so the factory field can be set alone; the value is assigned without any null check.
   */
  public static void injectFactory(FeatureQuizResultFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
