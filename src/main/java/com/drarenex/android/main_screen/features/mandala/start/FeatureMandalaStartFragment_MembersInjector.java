/*
 * Fills the injectable fields of a FeatureMandalaStartFragment from four Dagger providers. Four
 * final fields hold the providers, which are set through the constructor or create. injectMembers
 * calls get() on each provider once per injection and writes the results in order. The Android
 * injector and Analytics go through the DaggerFragment and BaseFragment helpers, and the
 * fragment's own prefsManager and factory fields are set last. This is the only injector in this
 * set that gives a fragment both PrefsManager and ViewModelFactory.
 */
package com.drarenex.android.main_screen.features.mandala.start;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureMandalaStartFragment_MembersInjector implements MembersInjector<FeatureMandalaStartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FeatureMandalaStartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeatureMandalaStartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new FeatureMandalaStartFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeatureMandalaStartFragment instance) {
    // The two inherited fields are set first, outermost superclass first, before either field
    // declared by FeatureMandalaStartFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // prefsManager and factory are independent writes, so their relative order has no effect on
    // the result.
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This is a direct field write, so prefsManager cannot be private in the fragment; a null value
   * is stored without a check.
   */
  public static void injectPrefsManager(FeatureMandalaStartFragment instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  /**
   * This is also a direct field write, so factory must stay visible to this package.
   */
  public static void injectFactory(FeatureMandalaStartFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
