/*
 * Sets the injected fields of a DiscoveryScreenFragment using three providers fixed at
 * construction. injectMembers reads each provider once per call. The dispatching android injector
 * is applied first, then the analytics object, and finally the fragment's own view model factory.
 */
package com.drarenex.android.main_screen.features;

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
public final class DiscoveryScreenFragment_MembersInjector implements MembersInjector<DiscoveryScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public DiscoveryScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  // Returns a new injector on every call. Nothing is shared between the objects it creates except
  // the providers passed in.
  public static MembersInjector<DiscoveryScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new DiscoveryScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider,
        factoryProvider);
  }

  @Override
  public void injectMembers(DiscoveryScreenFragment instance) {
    // Fields from the superclasses are filled before the subclass's factory field, following the
    // class chain from DaggerFragment through BaseFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Writes straight to the fragment's factory field, so that field cannot be private. Callers may
  // use this static method alone to set only the factory.
  public static void injectFactory(DiscoveryScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
