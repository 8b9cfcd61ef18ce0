/*
 * Fills a HelloScreenFragment's injectable members from two providers that this object holds for
 * its whole lifetime: one for the dispatching Android injector and one for analytics. Callers get
 * an instance through create, then call injectMembers once for each fragment.
 */
package com.drarenex.android.hello_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HelloScreenFragment_MembersInjector
    implements MembersInjector<HelloScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public HelloScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HelloScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new HelloScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HelloScreenFragment instance) {
    // Every provider is asked again on each call, so whether two fragments share an analytics
    // object depends on how that provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
