/*
 * Fills the injectable fields of a ResetPasswordScreenFragment from three providers held since
 * construction. injectMembers resolves each provider once per call. It hands the android injector
 * and analytics values to the DaggerFragment and BaseFragment injectors, then sets the fragment's
 * own ViewModelFactory through injectFactory.
 */
package com.drarenex.android.login_screen.reset_password_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordScreenFragment_MembersInjector implements MembersInjector<ResetPasswordScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ResetPasswordScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ResetPasswordScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new ResetPasswordScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  /**
   * Each get() runs at call time, so whether repeated injections share instances depends on how
   * those providers are bound, not on this class.
   */
  @Override
  public void injectMembers(ResetPasswordScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's factory field must be visible to this package;
   * being static, it needs no provider.
   */
  public static void injectFactory(ResetPasswordScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
