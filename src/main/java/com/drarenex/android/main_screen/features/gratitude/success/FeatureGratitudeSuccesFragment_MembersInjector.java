/*
 * Fills the injected fields of a FeatureGratitudeSuccesFragment from two held providers, one for
 * the Android injector and one for analytics. On each injectMembers call it asks each provider for
 * a value and passes it to the injector of the class that declares that field. The create method
 * only wraps the constructor.
 */
package com.drarenex.android.main_screen.features.gratitude.success;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureGratitudeSuccesFragment_MembersInjector implements MembersInjector<FeatureGratitudeSuccesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public FeatureGratitudeSuccesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FeatureGratitudeSuccesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new FeatureGratitudeSuccesFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FeatureGratitudeSuccesFragment instance) {
    // Provider.get runs on every injection, so whether the fragment gets a shared or a new object
    // depends on how the binding behind each provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
