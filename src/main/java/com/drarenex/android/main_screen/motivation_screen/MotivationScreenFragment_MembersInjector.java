/*
 * Completes a MotivationScreenFragment by assigning four fields from providers in one
 * injectMembers pass. The Android injector and analytics fields belong to the fragment's base
 * classes and are filled by their own static injectors, while the preferences manager and the view
 * model factory are fields of the fragment itself. Each pass reads every provider once, so the
 * scoping of each provider, not this class, decides whether values are shared between fragments.
 */
package com.drarenex.android.main_screen.motivation_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MotivationScreenFragment_MembersInjector implements MembersInjector<MotivationScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public MotivationScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MotivationScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new MotivationScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MotivationScreenFragment instance) {
    // Inherited fields are set first, followed by the fragment's own fields in the order of the
    // constructor parameters.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This static entry point sets only the preferences manager and leaves every other field of the
   * fragment untouched.
   */
  public static void injectPrefsManager(MotivationScreenFragment instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  /**
   * It follows the same pattern as injectPrefsManager but targets the view model factory field.
   */
  public static void injectFactory(MotivationScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
