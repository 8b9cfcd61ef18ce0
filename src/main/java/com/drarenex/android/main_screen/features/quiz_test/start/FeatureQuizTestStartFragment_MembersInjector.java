/*
 * Injects FeatureQuizTestStartFragment with two values: first the Android injector, then the
 * analytics object through the BaseFragment helper. Unlike the list and result fragments, this
 * fragment has no ViewModelFactory field to set. So this injector takes only two providers and
 * defines no static helper of its own.
 */
package com.drarenex.android.main_screen.features.quiz_test.start;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureQuizTestStartFragment_MembersInjector implements MembersInjector<FeatureQuizTestStartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only the providers are stored; nothing is resolved until injectMembers runs.
   */
  public FeatureQuizTestStartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FeatureQuizTestStartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new FeatureQuizTestStartFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FeatureQuizTestStartFragment instance) {
    // Both providers are queried on every injection; if the first one throws, analytics is left
    // unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
