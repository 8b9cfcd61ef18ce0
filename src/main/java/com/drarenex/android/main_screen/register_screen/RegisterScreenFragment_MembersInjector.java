/*
 * Injects a RegisterScreenFragment with two values taken from stored providers: the dispatching
 * android injector used by its DaggerFragment base, and the analytics object used by BaseFragment.
 * Nothing is resolved when the injector is built; both providers are called each time
 * injectMembers runs, and the instance passed in is changed in place.
 */
package com.drarenex.android.main_screen.register_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterScreenFragment_MembersInjector implements MembersInjector<RegisterScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public RegisterScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegisterScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new RegisterScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RegisterScreenFragment instance) {
    // Both fields belong to base classes and are set through those classes' static helpers, the
    // android injector before analytics.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
