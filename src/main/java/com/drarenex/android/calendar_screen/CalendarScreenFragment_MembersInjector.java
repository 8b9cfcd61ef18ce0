/*
 * Injects a CalendarScreenFragment in three layers, from base class to subclass. First comes the
 * DaggerFragment injector, then analytics through BaseFragment's injector, then the fragment's own
 * ViewModelFactory. Each value is fetched from its provider at injection time, so one injector
 * instance can serve many fragments.
 */
package com.drarenex.android.calendar_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CalendarScreenFragment_MembersInjector implements MembersInjector<CalendarScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public CalendarScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CalendarScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new CalendarScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CalendarScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Analytics is set through BaseFragment's static setter instead of being assigned here; that
    // setter performs the field write for the base class.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Overwrites the factory field on each call. The field cannot be private, since it is set from
   * outside the fragment.
   */
  public static void injectFactory(CalendarScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
