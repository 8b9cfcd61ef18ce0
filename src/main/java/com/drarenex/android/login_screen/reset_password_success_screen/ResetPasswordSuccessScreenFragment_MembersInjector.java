/*
 * Fills the two supertype fields of a ResetPasswordSuccessScreenFragment: the android injector
 * through DaggerFragment's injector and analytics through BaseFragment's injector. Unlike the
 * reset password screen's injector, this one sets no field declared on the fragment itself, so no
 * ViewModelFactory is supplied.
 */
package com.drarenex.android.login_screen.reset_password_success_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordSuccessScreenFragment_MembersInjector implements MembersInjector<ResetPasswordSuccessScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public ResetPasswordSuccessScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ResetPasswordSuccessScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new ResetPasswordSuccessScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  /**
   * The DaggerFragment field is set before the BaseFragment field, and each provider is resolved
   * once per call to this method.
   */
  @Override
  public void injectMembers(ResetPasswordSuccessScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
