/*
 * Fills a LoginMainScreenFragment's injectable members from four providers: the dispatching
 * Android injector, analytics, a PrefsManager and a ViewModelFactory. injectMembers takes one
 * value from each provider and writes it into the fragment. The two inherited members go through
 * their owning helpers. The fragment's own two fields are set by the static injectPrefsManager and
 * injectFactory, which other code can also call to set one field alone.
 */
package com.drarenex.android.login_screen.login_main_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginMainScreenFragment_MembersInjector
    implements MembersInjector<LoginMainScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public LoginMainScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginMainScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new LoginMainScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, prefsManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LoginMainScreenFragment instance) {
    // The inherited members are filled before the fragment's own fields. Every provider is asked
    // again on each call, so whether values are shared or fresh depends on how each provider is
    // bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPrefsManager(LoginMainScreenFragment instance,
      PrefsManager prefsManager) {
    // Writes the field directly, so the field must be visible from this package. A null argument
    // is stored as it is.
    instance.prefsManager = prefsManager;
  }

  public static void injectFactory(LoginMainScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
