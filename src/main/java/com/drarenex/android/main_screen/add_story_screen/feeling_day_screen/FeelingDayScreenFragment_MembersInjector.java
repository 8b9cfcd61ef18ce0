/*
 * Fills the injectable fields of a FeelingDayScreenFragment from three Dagger providers. Each
 * injectMembers call takes a value from every provider with get() and passes it to a per-field
 * setter. The Android injector and the analytics object go through the base-class injectors, and
 * the ViewModelFactory is written straight to the fragment's own factory field.
 */
package com.drarenex.android.main_screen.add_story_screen.feeling_day_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeelingDayScreenFragment_MembersInjector implements MembersInjector<FeelingDayScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeelingDayScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeelingDayScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new FeelingDayScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeelingDayScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so other injectors or tests can set just this field; it assigns without a null check,
   * and the field must not be private for this direct write to reach it.
   */
  public static void injectFactory(FeelingDayScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
