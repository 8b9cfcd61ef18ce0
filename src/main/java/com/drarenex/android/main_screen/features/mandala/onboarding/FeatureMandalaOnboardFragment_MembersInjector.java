/*
 * Fills the injectable fields of a FeatureMandalaOnboardFragment from three Dagger providers. The
 * constructor or create stores the providers, and injectMembers calls get() on each one once per
 * injection. The Android injector and Analytics are written through the DaggerFragment and
 * BaseFragment helpers, and the fragment's own prefsManager field is set last. Unlike the main and
 * start fragments, this fragment receives no ViewModelFactory.
 */
package com.drarenex.android.main_screen.features.mandala.onboarding;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeatureMandalaOnboardFragment_MembersInjector implements MembersInjector<FeatureMandalaOnboardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public FeatureMandalaOnboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<FeatureMandalaOnboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new FeatureMandalaOnboardFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(FeatureMandalaOnboardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Superclass fields are already set by this point, so the whole hierarchy is filled in one
    // pass.
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * This is a direct field write, so prefsManager cannot be private in the fragment; null is
   * stored without a check.
   */
  public static void injectPrefsManager(FeatureMandalaOnboardFragment instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
