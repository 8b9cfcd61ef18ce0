/*
 * Fills the two injected fields of a FeatureMandalaInfoFragment, the Android injector and
 * analytics. On each injectMembers call it asks each stored provider for a value and passes it to
 * the injector of the declaring class.
 */
package com.drarenex.android.main_screen.features.mandala.info;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureMandalaInfoFragment_MembersInjector implements MembersInjector<FeatureMandalaInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public FeatureMandalaInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FeatureMandalaInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new FeatureMandalaInfoFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FeatureMandalaInfoFragment instance) {
    // Analytics is set after the Android injector, following the same order as the other fragment
    // injectors in this package tree.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
