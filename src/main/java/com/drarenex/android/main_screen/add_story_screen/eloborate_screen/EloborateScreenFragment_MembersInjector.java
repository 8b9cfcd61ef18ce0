/*
 * Fills the two injectable values an EloborateScreenFragment takes, both set through helpers of
 * its parent fragment types. injectMembers reads one value from each provider per call. It hands
 * the Android injector to the DaggerFragment helper first, then the analytics to the BaseFragment
 * helper.
 */
package com.drarenex.android.main_screen.add_story_screen.eloborate_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EloborateScreenFragment_MembersInjector implements MembersInjector<EloborateScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public EloborateScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EloborateScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new EloborateScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EloborateScreenFragment instance) {
    // Unlike the other screens' injectors, this one sets no field of the fragment's own, so this
    // fragment gets no view-model factory from injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
