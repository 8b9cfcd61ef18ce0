/*
 * Fills the injectable fields of an OnboardingScreenFragment after the fragment exists, since
 * Android creates fragments itself. The class holds two providers. On injectMembers it pulls one
 * value from each and writes it through the static helpers for DaggerFragment and BaseFragment, so
 * the fragment receives its Android injector and its Analytics.
 */
package com.drarenex.android.onboarding_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnboardingScreenFragment_MembersInjector implements MembersInjector<OnboardingScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new OnboardingScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider);}

  @Override
  public void injectMembers(OnboardingScreenFragment instance) {
    // Each provider is queried on every injection, so two fragments share a value only if the
    // provider returns the same object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
