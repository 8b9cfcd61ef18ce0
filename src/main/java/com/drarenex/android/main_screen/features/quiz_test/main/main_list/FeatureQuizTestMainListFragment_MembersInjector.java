/*
 * Fills the dependency fields of a FeatureQuizTestMainListFragment from three providers. Each
 * injectMembers call pulls one value from every provider and hands the values over in a fixed
 * order. The Android injector goes in first, then analytics through the BaseFragment helper. Last,
 * the ViewModelFactory is written straight into the fragment's own factory field.
 */
package com.drarenex.android.main_screen.features.quiz_test.main.main_list;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureQuizTestMainListFragment_MembersInjector implements MembersInjector<FeatureQuizTestMainListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Stores the providers rather than resolved values, so every injectMembers call asks each
   * provider again; whether that yields a fresh or a shared object depends on how the provider is
   * bound.
   */
  public FeatureQuizTestMainListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureQuizTestMainListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeatureQuizTestMainListFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureQuizTestMainListFragment instance) {
    // Each get() runs at injection time, so a provider that throws here stops the method and
    // leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so this one field can be set without the other two; the assignment needs factory to be
   * visible from this package, and a null argument is stored as is.
   */
  public static void injectFactory(FeatureQuizTestMainListFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
