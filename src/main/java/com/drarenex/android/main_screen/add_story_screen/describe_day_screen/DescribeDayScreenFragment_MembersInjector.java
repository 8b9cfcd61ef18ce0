/*
 * Fills the injectable fields of a DescribeDayScreenFragment from three providers. Each
 * injectMembers call takes one value from every provider and assigns them in order. The Android
 * injector and analytics go through the parent fragment types' static helpers. The view-model
 * factory then goes into the fragment's own factory field through injectFactory.
 */
package com.drarenex.android.main_screen.add_story_screen.describe_day_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DescribeDayScreenFragment_MembersInjector implements MembersInjector<DescribeDayScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public DescribeDayScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DescribeDayScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new DescribeDayScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DescribeDayScreenFragment instance) {
    // The order follows the class hierarchy, parent types first, so the fragment's own factory
    // field is the last one set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so a caller can set just the factory on an instance without building this injector or
   * its providers.
   */
  public static void injectFactory(DescribeDayScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
