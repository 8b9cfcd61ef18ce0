/*
 * Fills the injectable fields of a DateScreenAddStoryFragment from four providers. injectMembers
 * takes one value from each provider per call and assigns them in a fixed order. The Android
 * injector and analytics go through the static helpers of the parent fragment types. The prefs
 * manager and view-model factory then go straight into the fragment's own fields through the
 * static inject methods, which callers can also use on their own.
 */
package com.drarenex.android.main_screen.add_story_screen.date_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DateScreenAddStoryFragment_MembersInjector implements MembersInjector<DateScreenAddStoryFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether instances are
   * shared depends on the provider's scope, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public DateScreenAddStoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DateScreenAddStoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new DateScreenAddStoryFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DateScreenAddStoryFragment instance) {
    // Parent-type fields are filled before the fragment's own, so the values set by the superclass
    // helpers are already in place when prefsManager and factory are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPrefsManager(DateScreenAddStoryFragment instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectFactory(DateScreenAddStoryFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
