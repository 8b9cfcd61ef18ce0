/*
 * Fills the injected fields of a FeedbackSuccessFragment from two providers: the dispatching
 * android injector held by its DaggerFragment base, and the analytics object held by BaseFragment.
 * The providers are stored at construction but resolved only when injectMembers runs, so each
 * injection takes whatever the providers yield at that moment.
 */
package com.drarenex.android.main_screen.profile_screen.feedback.feedback_success;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeedbackSuccessFragment_MembersInjector implements MembersInjector<FeedbackSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public FeedbackSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FeedbackSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new FeedbackSuccessFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FeedbackSuccessFragment instance) {
    // The DaggerFragment field is written first and the BaseFragment analytics field second, each
    // through its own injector's static helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
