/*
 * Injects a RegisterCreateScreenFragment with three dependencies taken from stored providers: the
 * dispatching android injector, the analytics object and a ViewModelFactory. injectMembers
 * resolves each provider only when it is called, then writes the values in a fixed sequence: the
 * two base-class fields through their own helpers first, and the fragment's own factory field
 * last.
 */
package com.drarenex.android.main_screen.register_screen.create;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterCreateScreenFragment_MembersInjector implements MembersInjector<RegisterCreateScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public RegisterCreateScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RegisterCreateScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new RegisterCreateScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(RegisterCreateScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The own field is set through the static helper below, so the same write is also available
    // without building an injector.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory on the fragment must stay visible to this package;
   * making it private would break this line.
   */
  public static void injectFactory(RegisterCreateScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
