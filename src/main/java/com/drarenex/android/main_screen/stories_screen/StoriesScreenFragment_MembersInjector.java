/*
 * Fills the injected fields of a StoriesScreenFragment from four providers kept since
 * construction. On every call, injectMembers fetches a value from each provider and writes them in
 * class-hierarchy order: the DaggerFragment Android injector, the BaseFragment Analytics, then
 * this fragment's own PrefsManager and ViewModelFactory.
 */
package com.drarenex.android.main_screen.stories_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StoriesScreenFragment_MembersInjector implements MembersInjector<StoriesScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public StoriesScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StoriesScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new StoriesScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(StoriesScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The fragment's own fields are set after the inherited ones, through the static helpers
    // below, which can also be called directly with any PrefsManager or ViewModelFactory.
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so prefsManager in
   * StoriesScreenFragment must stay visible outside its class; making it private would stop this
   * from compiling.
   */
  public static void injectPrefsManager(StoriesScreenFragment instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  /**
   * Same direct assignment for factory; no null check is made, so whatever value is passed,
   * including null, ends up in the field.
   */
  public static void injectFactory(StoriesScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
