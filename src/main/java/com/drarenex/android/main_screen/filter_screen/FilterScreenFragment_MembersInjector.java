/*
 * Fills the injectable fields of a FilterScreenFragment through Dagger. Three providers are kept
 * until injectMembers runs. At that point the android injector and analytics are assigned through
 * shared static helpers, and the ViewModelFactory through injectFactory.
 */
package com.drarenex.android.main_screen.filter_screen;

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
public final class FilterScreenFragment_MembersInjector implements MembersInjector<FilterScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FilterScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FilterScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FilterScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FilterScreenFragment instance) {
    // The order is android injector, then analytics, then factory. Each get() runs once per
    // injected fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the fragment's factory field directly, so that field must stay visible to this
  // package. It is public and static, so a caller holding a ViewModelFactory can set it without a
  // provider.
  public static void injectFactory(FilterScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
