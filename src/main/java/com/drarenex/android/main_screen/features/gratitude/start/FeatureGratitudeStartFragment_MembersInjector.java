/*
 * Fills the injectable fields of a gratitude start-screen fragment from four providers.
 * injectMembers sets the Android injector and analytics through the base-class injectors, then the
 * fragment's own preferences manager and view-model factory. Providers are stored at construction
 * and read only when injectMembers runs, once per fragment instance.
 */
package com.drarenex.android.main_screen.features.gratitude.start;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureGratitudeStartFragment_MembersInjector implements MembersInjector<FeatureGratitudeStartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureGratitudeStartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureGratitudeStartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new FeatureGratitudeStartFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureGratitudeStartFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPrefsManager(FeatureGratitudeStartFragment instance,
      PrefsManager prefsManager) {
    // This is a direct field write, so the fragment's prefsManager field has to stay visible to
    // this package. A null value is stored as is.
    instance.prefsManager = prefsManager;
  }

  public static void injectFactory(FeatureGratitudeStartFragment instance,
      ViewModelFactory factory) {
    // Same direct write as above, for the view-model factory.
    instance.factory = factory;
  }
}
