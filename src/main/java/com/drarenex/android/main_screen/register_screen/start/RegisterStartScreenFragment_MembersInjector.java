/*
 * Fills the injected fields of a RegisterStartScreenFragment. The two providers are kept from
 * construction, and each injectMembers call fetches a value from both. It writes the Android
 * injector used by the DaggerFragment base first, then the Analytics instance used by the
 * BaseFragment layer.
 */
package com.drarenex.android.main_screen.register_screen.start;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterStartScreenFragment_MembersInjector implements MembersInjector<RegisterStartScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public RegisterStartScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegisterStartScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new RegisterStartScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RegisterStartScreenFragment instance) {
    // Fields are written base class first: the Android injector that the fragment uses to inject
    // child fragments, then the analytics object; each value comes from its provider at the moment
    // of injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
