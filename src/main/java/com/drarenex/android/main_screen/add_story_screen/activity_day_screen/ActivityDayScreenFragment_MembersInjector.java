/*
 * Injects an ActivityDayScreenFragment: it stores providers for the Android injector, analytics
 * and the view-model factory, and reads each one when injectMembers runs. The first two values go
 * into superclass fields through the DaggerFragment and BaseFragment helpers. The factory is
 * assigned straight to the fragment's own field by the static injectFactory.
 */
package com.drarenex.android.main_screen.add_story_screen.activity_day_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ActivityDayScreenFragment_MembersInjector implements MembersInjector<ActivityDayScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ActivityDayScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ActivityDayScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new ActivityDayScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ActivityDayScreenFragment instance) {
    // Fields are filled in class order, from the DaggerFragment level through BaseFragment to this
    // fragment. Each provider's get is called once per injection, so one fragment never shares a
    // provider call with another.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null factory is stored as given.
   */
  public static void injectFactory(ActivityDayScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
