/*
 * Fills the injected fields of a StartJourneyScreenFragment. Both providers are stored at
 * construction and are only resolved inside injectMembers, so every injection pulls current
 * values. The inherited fields are set in hierarchy order: the DaggerFragment Android injector,
 * then the BaseFragment Analytics.
 */
package com.drarenex.android.main_screen.start_journey_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StartJourneyScreenFragment_MembersInjector implements MembersInjector<StartJourneyScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public StartJourneyScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StartJourneyScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new StartJourneyScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StartJourneyScreenFragment instance) {
    // The Android injector goes in before analytics, following the class hierarchy from
    // DaggerFragment down to BaseFragment; this fragment declares no injected fields of its own
    // here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
