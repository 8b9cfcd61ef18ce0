/*
 * Fills the four injectable fields of a SaveStoryScreenFragment from Dagger providers.
 * injectMembers takes one value from each provider. It sets the Android injector and analytics
 * through the base-class injectors, then writes the fragment's own prefsManager and factory fields
 * with the two static setters. Both setters assign straight to the fields, so other code can
 * inject a single field without building this injector.
 */
package com.drarenex.android.main_screen.add_story_screen.save_story_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SaveStoryScreenFragment_MembersInjector implements MembersInjector<SaveStoryScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public SaveStoryScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SaveStoryScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new SaveStoryScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SaveStoryScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns without checking for null; the field must be reachable from this package.
   */
  public static void injectPrefsManager(SaveStoryScreenFragment instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  /**
   * Same direct write as injectPrefsManager, here for the ViewModelFactory that the fragment keeps
   * in its factory field.
   */
  public static void injectFactory(SaveStoryScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
