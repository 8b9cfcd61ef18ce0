/*
 * Injects a FeedbackScreenFragment by setting two values: the Android injector through the
 * DaggerFragment helper and the analytics object through the BaseFragment helper. Unlike the other
 * fragment injectors here, it has no factory provider and no injectFactory, so this class gives
 * the fragment no ViewModelFactory. Each injectMembers call reads one value from each provider.
 */
package com.drarenex.android.main_screen.profile_screen.feedback;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackScreenFragment_MembersInjector implements MembersInjector<FeedbackScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public FeedbackScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FeedbackScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new FeedbackScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FeedbackScreenFragment instance) {
    // The Android injector is set before analytics, the same order the other fragment injectors
    // use. Both helpers are static and write straight into the instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
