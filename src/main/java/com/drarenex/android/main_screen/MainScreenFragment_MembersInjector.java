/*
 * Fills the injectable fields of a MainScreenFragment from six providers captured at construction.
 * injectMembers first passes the android injector and analytics values to the DaggerFragment and
 * BaseFragment injectors. It then sets the fragment's own ViewModelFactory, PrefsManager,
 * RefreshErrorHandler and BillingManager fields through the static inject methods below. Each
 * static method performs one direct field write, so it can also be called alone with a ready
 * value.
 */
package com.drarenex.android.main_screen;

import com.drarenex.analytics.Analytics;
import com.drarenex.android.common.BaseFragment_MembersInjector;
import com.drarenex.android.util.payments.billing.BillingManager;
import com.drarenex.android.vm.ViewModelFactory;
import com.drarenex.data.error.RefreshErrorHandler;
import com.drarenex.data.local.prefs.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainScreenFragment_MembersInjector implements MembersInjector<MainScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Parameters arrive in the same order create passes them and injectMembers uses them. All six
   * types differ, so a mix-up fails to compile rather than injecting the wrong object.
   */
  public MainScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.refreshErrorHandlerProvider = refreshErrorHandlerProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<MainScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new MainScreenFragment_MembersInjector(androidInjectorProvider, analyticsProvider, factoryProvider, prefsManagerProvider, refreshErrorHandlerProvider, billingManagerProvider);
  }

  /**
   * The six get() calls run in a fixed order on every injection; a provider that throws leaves the
   * later fields unset while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(MainScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectRefreshErrorHandler(instance, refreshErrorHandlerProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * These direct writes require the fragment's fields to be non-private and reachable from this
   * package; making one private would break compilation here.
   */
  public static void injectFactory(MainScreenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPrefsManager(MainScreenFragment instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectRefreshErrorHandler(MainScreenFragment instance,
      RefreshErrorHandler refreshErrorHandler) {
    instance.refreshErrorHandler = refreshErrorHandler;
  }

  public static void injectBillingManager(MainScreenFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
